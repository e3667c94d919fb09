// Stands in for an internal class of the Google Mobile Ads SDK (a JavaScript session): k = its
// registered (name, handler) entries, j = the engine the handlers are registered with.
package m5;

import java.util.AbstractMap;
import java.util.HashSet;

public abstract class ax implements zw {
    public HashSet<AbstractMap.SimpleEntry> k;
    public Engine j;

    public interface Engine {
        void d(String name, hu handler);
    }
}
