// Stands in for an internal interface of the Google Mobile Ads SDK (a JavaScript session).
package m5;

public interface zw {
}
