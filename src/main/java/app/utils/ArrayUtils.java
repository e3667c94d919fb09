/*
 * Static helpers for sorted int and long arrays, argument checks that throw on failure, and a
 * fixed mapping of kind codes, plus shared zero-length arrays and a qq0 built with 0. As an s10,
 * the instance's d method casts its argument to ax, passes each key and value in that object's k
 * set to j.d, and then empties the set.
 */
package app.utils;

import java.util.AbstractMap;
import java.util.HashSet;

import m5.ax;
import m5.c70;
import m5.hu;
import m5.qq0;
import m5.s10;
import m5.zw;

import o4.z0_2;

public final class ArrayUtils implements c70, s10 {
    public static final qq0 DEFAULT_PROBE = new qq0(0);
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public ArrayUtils() {}

    public ArrayUtils(int unused) {}

    /**
     * Searches only indices 0 to size-1, which must be sorted ascending. A hit returns its index,
     * which may be any one of several duplicates, and a miss returns ~insertionPoint. Example:
     * {1,3,5} searched for 4 ends with low 2 and returns ~2 = -3; a size of 0 returns -1.
     */
    public static int binarySearchInt(int size, int value, int[] array) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (high + low) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * Works the same way as binarySearchInt, but on longs, and it takes its arguments in a
     * different order.
     */
    public static int binarySearchLong(long[] array, int size, long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (high + low) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue <= value) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Maps 0 to 1, 1 to 2, 2 to 3 and 3 to 4; every other value gives 0.
     */
    public static int encodeKind(int kind) {
        int result = 1;
        if (kind != 0) {
            if (kind == 1) {
                result = 2;
            } else if (kind == 2) {
                result = 3;
            } else {
                return kind != 3 ? 0 : 4;
            }
        }
        return result;
    }

    @Override // m5.c70
    public void a(String message, Throwable error) {
    }

    @Override // m5.c70
    public void b(Throwable error, String message, float value) {
    }

    @Override // m5.s10
    public void d(Object obj) {
        zw session = (zw) obj;
        z0_2.k("Ending javascript session.");
        ax sessionImpl = (ax) session;
        for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>) sessionImpl.k) {
            z0_2.k("Unregistering eventhandler: " + ((hu) entry.getValue()).toString());
            sessionImpl.j.d((String) entry.getKey(), (hu) entry.getValue());
        }
        sessionImpl.k.clear();
    }
}
