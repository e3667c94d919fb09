// Stands in for an internal interface of the Google Mobile Ads SDK (a function of one value).
package m5;

public interface im1 {
    Object d_5(Object value);
}
