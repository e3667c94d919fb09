// Stands in for kotlin.reflect.KClass.
package r8;

public interface c_2 {
}
