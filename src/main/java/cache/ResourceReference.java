package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a resource in use, queued once the resource is collected.
 */
public class ResourceReference extends WeakReference<Object> {
    public ResourceReference(Object resource, ReferenceQueue<Object> queue) {
        // Queued after the resource is cleared; get() then returns null.
        super(resource, queue);
    }
}
