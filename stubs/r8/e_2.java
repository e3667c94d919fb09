// Stands in for kotlin.jvm.internal.Intrinsics: a(first, second) = areEqual(first, second).
package r8;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
