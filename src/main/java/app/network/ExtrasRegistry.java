/*
 * Hands every caller the same live, process-wide static map, so any change made through it is
 * shared.
 */
package app.network;

import java.util.HashMap;
import java.util.Map;

public final class ExtrasRegistry implements ExtrasProvider {
    public static final HashMap extras = new HashMap();

    @Override
    public final synchronized Map getExtras() {
        return extras;
    }
}
