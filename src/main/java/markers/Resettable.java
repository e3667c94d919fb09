package markers;

/**
 * Marks a type that can be reset; it declares no members.
 */
public interface Resettable {
}
