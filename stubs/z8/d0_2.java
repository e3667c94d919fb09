// Stands in for kotlinx.coroutines.Dispatchers: a = Default.
package z8;

public final class d0_2 {
    public static final e9.b_2 a = new e9.b_2();
}
