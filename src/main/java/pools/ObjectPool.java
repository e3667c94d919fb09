/*
 * Reuses objects through a fixed-size androidx pool; acquire gives null when the pool is empty.
 */
package pools;

import androidx.core.util.Pools;

/**
 * An androidx SimplePool under the project's name, holding at most maxPoolSize objects.
 */
public class ObjectPool<T> extends Pools.SimplePool<T> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
