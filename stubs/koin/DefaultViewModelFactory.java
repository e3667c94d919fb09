// Stands in for Koin's DefaultViewModelFactory(scope, parameters).
package koin;

import androidx.lifecycle.ViewModelProvider;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

/**
 * No create() building from scope, unlike Koin's factory.
 */
public final class DefaultViewModelFactory implements ViewModelProvider.Factory {
    public final Scope scope;
    public final ViewModelParameter<?> parameters;

    public DefaultViewModelFactory(Scope scope, ViewModelParameter<?> parameters) {
        this.scope = scope;
        this.parameters = parameters;
    }
}
