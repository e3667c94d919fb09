// Stands in for org.koin.core.component.KoinScopeComponent: a() = getScope().
package q9;

public interface b_2 {
    org.koin.core.scope.a_2 a();
}
