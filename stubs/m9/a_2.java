// Stands in for org.koin.android.scope.AndroidScopeComponent: a() = getScope().
package m9;

public interface a_2 {
    org.koin.core.scope.a_2 a();
}
