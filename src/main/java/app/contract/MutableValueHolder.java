/*
 * Joins ValueContainer and ValueOwner into one type and adds no members of its own.
 */
package app.contract;

public interface MutableValueHolder<T, V> extends ValueContainer<T, V>, ValueOwner<V> {
}
