// Stands in for kotlin.jvm.functions.Function1.
package q8;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
}
