// Stands in for an internal interface of the Google Mobile Ads SDK (a JavaScript event handler).
package m5;

public interface hu {
}
