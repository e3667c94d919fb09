// Stands in for an internal interface of the Google Mobile Ads SDK (an error reporter).
package m5;

public interface c70 {
    void a(String message, Throwable error);

    void b(Throwable error, String message, float value);
}
