// Stands in for androidx.collection.LongSparseArray: d() = get(), e() = put(), f() = size(), g() =
// valueAt().
package q;

import androidx.collection.LongSparseArray;

public class e_2<E> extends LongSparseArray<E> {
    public e_2() {
        super();
    }

    public e_2(int initialCapacity) {
        super(initialCapacity);
    }

    public E d(long key, E valueIfKeyNotFound) {
        return get(key, valueIfKeyNotFound);
    }

    public void e(long key, E value) {
        put(key, value);
    }

    public int f() {
        return size();
    }

    public E g(int index) {
        return valueAt(index);
    }
}
