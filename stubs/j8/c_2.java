// Stands in for kotlin.Unit: a is its only instance.
package j8;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
