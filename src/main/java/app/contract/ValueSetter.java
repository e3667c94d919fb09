package app.contract;

/**
 * Marks a type that sets values; it declares no members.
 */
public interface ValueSetter {
}
