// Stands in for Koin's DefaultViewModelFactory(scope, parameters).
package o9;

import androidx.lifecycle.m0_2;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

public final class a_2 implements m0_2.b_2 {
    public final Scope scope;
    public final ViewModelParameter<?> parameters;

    public a_2(Scope scope, ViewModelParameter<?> parameters) {
        this.scope = scope;
        this.parameters = parameters;
    }
}
