// Stands in for org.koin.core.component.KoinComponent: b() = getKoin(); Koin.a = its
// scopeRegistry, Registry.b = the root scope.
package q9;

public interface a_2 {
    Koin b();

    abstract class Koin {
        public Registry a;
    }

    abstract class Registry {
        public org.koin.core.scope.a_2 b;
    }
}
