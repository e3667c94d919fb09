// Stands in for androidx.lifecycle.LifecycleOwner. of() lets a real owner pass where an o is
// expected.
package androidx.lifecycle;

public interface o extends LifecycleOwner {
    static o of(LifecycleOwner owner) {
        return owner instanceof o ? (o) owner : owner::getLifecycle;
    }
}
