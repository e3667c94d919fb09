// Stands in for kotlinx.coroutines.Incomplete, the state of a job that has not completed.
package z8;

public interface m0_2 {
}
