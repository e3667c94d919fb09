/*
 * One helper that formats a list as text through the list's own toString.
 */
package collections;

import java.util.List;

public final class CollectionUtils {
    /**
     * Joins the items in brackets, separated by ", ": [1, a].
     */
    public static String joinToString(List<?> list) {
        return list.toString();
    }
}
