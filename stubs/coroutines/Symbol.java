// Stands in for kotlinx.coroutines.internal.Symbol: a named marker value.
package coroutines;

/**
 * No toString giving <symbol>, unlike kotlinx's.
 */
public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }
}
