// Stands in for Koin's DefaultViewModelFactory(scope, parameters).
package o9;

import androidx.lifecycle.ViewModelProvider;

public final class a_2 implements ViewModelProvider.Factory {
    public final org.koin.core.scope.a_2 scope;
    public final n9.a_2 parameters;

    public a_2(org.koin.core.scope.a_2 scope, n9.a_2 parameters) {
        this.scope = scope;
        this.parameters = parameters;
    }
}
