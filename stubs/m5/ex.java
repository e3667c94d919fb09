// Stands in for an internal class of the Google Mobile Ads SDK: a = the charset it encodes JSON
// text with (UTF-8).
package m5;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ex {
    public static final Charset a = StandardCharsets.UTF_8;
}
