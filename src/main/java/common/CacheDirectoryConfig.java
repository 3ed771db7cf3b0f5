package common;

import android.content.Context;

/**
 * Where the image disk cache lives: a directory named directoryName in the cache directory of
 * context, or that cache directory itself when the name is null.
 */
public final class CacheDirectoryConfig {
    /**
     * Only a Context and a String (or null) ever get stored here, since the sole constructor takes
     * those types.
     */
    public final Object context;
    public final Object directoryName;

    public CacheDirectoryConfig(Context context, String directoryName) {
        this.context = context;
        this.directoryName = directoryName;
    }
}
