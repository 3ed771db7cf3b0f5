package cache;

import java.lang.ref.ReferenceQueue;

/**
 * The resources in use; TaskRunnable kind 10 cleans up each one whose reference was queued.
 */
public abstract class ActiveResourceTracker {
    /**
     * Each collected resource's ResourceReference arrives here and must be passed to
     * cleanupReference.
     */
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    public abstract void cleanupReference(ResourceReference reference);
}
