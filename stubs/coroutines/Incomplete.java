// Stands in for kotlinx.coroutines.Incomplete, the state of a job that has not completed.
package coroutines;

/**
 * Empty, unlike kotlinx's, which has isActive and list.
 */
public interface Incomplete {
}
