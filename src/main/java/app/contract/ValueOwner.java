package app.contract;

/**
 * Marks a type that holds a value of type V; it declares no members.
 */
public interface ValueOwner<V> {
}
