/*
 * A single-method interface, so Kotlin lambdas convert to it, as the tests do.
 */
package functions;

/**
 * Maps a value of type T to one of type V.
 */
public interface ValueFunction<T, V> {
    V apply(T t);
}
