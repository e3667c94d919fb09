// Stands in for an internal interface of the Google Mobile Ads SDK (a releasable resource).
package m5;

public interface wo0 {
    void n();
}
