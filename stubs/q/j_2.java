// Stands in for an androidx.collection class that wraps an i_2.
package q;

public final class j_2 {
    public final i_2 source;

    public j_2(i_2 source) {
        this.source = source;
    }
}
