// Stands in for kotlin.jvm.functions.Function0 (Koin's ParametersDefinition).
package q8;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
