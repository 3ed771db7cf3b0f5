package pool;

import java.util.ArrayDeque;

/**
 * A model key of the image loader's model cache; keys the cache evicts go back to the shared
 * pool for reuse.
 */
public class Poolable {
    /**
     * Shared by all keys and not synchronized. ArrayDeque rejects null elements.
     */
    public static final ArrayDeque<Poolable> pool = new ArrayDeque<>();
}
