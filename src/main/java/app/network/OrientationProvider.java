/*
 * ExtrasProvider whose kind picks the result. Kind 0 only touches the SDK config and returns an
 * empty map; any other kind returns a single orientation entry worked out from the shared
 * HostInfo.
 */
package app.network;

import java.util.Collections;
import java.util.Map;

import offersdk.SdkInstance;

public final class OrientationProvider implements ExtrasProvider {
    public final int kind;

    public OrientationProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Returns an empty map until HostInfo has been created.
     */
    private synchronized Map getOrientationExtras() {
        String str;
        HostInfo hostInfo = HostInfo.instance;
        if (hostInfo == null) {
            return Collections.emptyMap();
        }
        boolean landscape = hostInfo.landscape;
        int rotation = hostInfo.windowManager.getDefaultDisplay().getRotation();
        // Devices whose natural orientation is landscape report rotations shifted by one step.
        if (landscape) {
            rotation++;
        }
        // Example: a natural-landscape device at ROTATION_0 becomes 1 and reports landscape, while
        // at ROTATION_270 it becomes 4 and reports portrait. A portrait-natural device at
        // ROTATION_90 reports landscape.
        switch (rotation) {
            case 1:
            case 3:
                str = "landscape";
                break;
            default:
                str = "portrait";
                break;
        }
        return Collections.singletonMap("orientation", str);
    }

    @Override
    public final synchronized Map getExtras() {
        switch (this.kind) {
            case 0:
                synchronized (this) {
                    SdkInstance.get().config.getClass();
                }
                return Collections.emptyMap();
            default:
                return getOrientationExtras();
        }
    }
}
