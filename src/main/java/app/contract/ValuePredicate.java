/*
 * Declares a single boolean test that takes any object as its argument.
 */
package app.contract;

public interface ValuePredicate<T> {
    boolean test(Object obj);
}
