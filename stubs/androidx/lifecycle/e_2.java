// Stands in for androidx.lifecycle.DefaultLifecycleObserver: d(owner) = onCreate, c(owner) =
// onDestroy. The real callbacks hand on to them, so an e_2 added to a real Lifecycle gets both.
package androidx.lifecycle;

public interface e_2 extends DefaultLifecycleObserver {
    default void d(o owner) {
    }

    default void c(o owner) {
    }

    @Override
    default void onCreate(LifecycleOwner owner) {
        d(o.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        c(o.of(owner));
    }
}
