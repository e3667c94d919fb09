// Stands in for an androidx.collection class.
package q;

public abstract class i_2 {
}
