// Stands in for androidx.lifecycle.Observer: b(value) = onChanged(value).
package androidx.lifecycle;

public interface w_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
