// Stands in for compose ui-unit's Constraints: b = MinHeightOffsets, a_3.a() = its Companion's
// bitsNeedForSize(size).
package o0;

public final class a_2 {
    public static final int[] b = {18, 20, 17, 15};

    public static final class a_3 {
        public static int a(int size) {
            if (size < 0x1FFF) {
                return 13;
            }
            if (size < 0x7FFF) {
                return 15;
            }
            if (size < 0xFFFF) {
                return 16;
            }
            if (size < 0x3FFFF) {
                return 18;
            }
            throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
        }
    }
}
