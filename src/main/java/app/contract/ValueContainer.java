/*
 * Declares a value function that also owns a value and can create a Builder, which joins
 * ValueSetter, Resettable and the same ValueFunction.
 */
package app.contract;

import functions.ValueFunction;

import markers.Resettable;

public interface ValueContainer<T, V> extends ValueOwner<V>, ValueFunction<T, V> {

    public interface Builder<T, V> extends ValueSetter, Resettable, ValueFunction<T, V> {
    }

    Builder<T, V> createBuilder();
}
