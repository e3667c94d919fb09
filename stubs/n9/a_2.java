// Stands in for Koin's ViewModelParameter: what a view model factory needs to build one.
package n9;

import androidx.lifecycle.ViewModelStoreOwner;

public final class a_2 {
    public final r8.c_2 clazz;
    public final x9.a_2 qualifier;
    public final q8.a_2 parameters;
    public final ViewModelStoreOwner owner;
    public final Object registryOwner;

    public a_2(r8.c_2 clazz, x9.a_2 qualifier, q8.a_2 parameters, ViewModelStoreOwner owner, Object registryOwner) {
        this.clazz = clazz;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.owner = owner;
        this.registryOwner = registryOwner;
    }
}
