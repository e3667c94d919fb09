// Stands in for an internal class of the Google Mobile Ads SDK, made with one int.
package m5;

public final class ku {
    public ku(int kind) {
    }
}
