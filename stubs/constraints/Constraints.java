// Stands in for compose ui-unit's Constraints: MIN_HEIGHT_OFFSETS = MinHeightOffsets,
// Companion.bitsNeedForSize(size) = its Companion's bitsNeedForSize(size).
package constraints;

public final class Constraints {
    public static final int[] MIN_HEIGHT_OFFSETS = {18, 20, 17, 15};

    public static final class Companion {
        public static int bitsNeedForSize(int size) {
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
