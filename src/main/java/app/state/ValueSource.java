/*
 * Gives the source's values as a map from a key to a list of values.
 */
package app.state;

import java.util.List;
import java.util.Map;

public interface ValueSource {
    Map<String, List<Object>> toMap();
}
