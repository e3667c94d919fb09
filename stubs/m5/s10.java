// Stands in for an internal interface of the Google Mobile Ads SDK (a callback taking one value).
package m5;

public interface s10 {
    void d(Object value);
}
