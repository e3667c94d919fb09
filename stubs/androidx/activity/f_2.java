// Stands in for an R8-outlined helper: b(s) = new StringBuilder(s).
package androidx.activity;

public final class f_2 {
    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
