package refcleanup;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference that names, by key, what to clean up once it is cleared. */
public class CleanupRef extends WeakReference<Object> {
    /**
     * Held strongly so it is still readable after the referent is collected and the reference is
     * queued.
     */
    public final Object key;

    public CleanupRef(Object referent, ReferenceQueue<Object> queue, Object key) {
        super(referent, queue);
        this.key = key;
    }
}
