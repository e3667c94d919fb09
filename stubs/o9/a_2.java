// Stands in for Koin's DefaultViewModelFactory(scope, parameters).
package o9;

import androidx.lifecycle.ViewModelProvider;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

public final class a_2 implements ViewModelProvider.Factory {
    public final Scope scope;
    public final ViewModelParameter<?> parameters;

    public a_2(Scope scope, ViewModelParameter<?> parameters) {
        this.scope = scope;
        this.parameters = parameters;
    }
}
