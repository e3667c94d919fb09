package maps;

import androidx.collection.SimpleArrayMap;

/**
 * An androidx SimpleArrayMap under the project's name.
 */
public class SimpleMap<K, V> extends SimpleArrayMap<K, V> {
}
