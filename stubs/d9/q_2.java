// Stands in for kotlinx.coroutines.internal.Symbol: a named marker value.
package d9;

public final class q_2 {
    public final String symbol;

    public q_2(String symbol) {
        this.symbol = symbol;
    }
}
