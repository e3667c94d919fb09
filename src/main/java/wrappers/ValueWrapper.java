/*
 * Boxes one value, null included, into a new mutable list of capacity one.
 */
package wrappers;

import java.util.ArrayList;

public final class ValueWrapper {
    /**
     * Wraps one value in a new single-element list.
     */
    public static Object wrap(Object value) {
        ArrayList<Object> list = new ArrayList<>(1);
        list.add(value);
        return list;
    }
}
