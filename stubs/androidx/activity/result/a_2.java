// Stands in for androidx.activity.result.ActivityResultCallback: a(result) =
// onActivityResult(result).
package androidx.activity.result;

public interface a_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
