// Stands in for org.koin.core.scope.Scope.
package org.koin.core.scope;

public abstract class a_2 {
}
