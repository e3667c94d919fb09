// Stands in for org.koin.core.qualifier.Qualifier.
package x9;

public interface a_2 {
}
