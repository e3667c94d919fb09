/*
 * Joins ValueOwner and ValueProvider and adds a get method that returns a String.
 */
package app.contract;

import functions.ValueProvider;

public interface ValueSupplier<V> extends ValueOwner<V>, ValueProvider<V> {
    String get();
}
