package offersdk;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import app.network.HostInfo;
import network.SdkSettings;

/**
 * The offer SDK's one instance, made by the first getInstance with the app id. Its settings can be
 * changed until start(); start gathers the host's device info (HostInfo) once.
 */
public final class SdkInstance {
    public static SdkInstance instance;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final Core core = new Core();
    /** The settings as the SDK's parts read them: the same object as core.settings. */
    public final SdkSettings config = core.settings;
    public final Context context;

    public static final class Core {
        public final SdkSettings settings = new SdkSettings();
    }

    private SdkInstance(Context context, String appId) {
        // The application context is kept, so an activity passed in is not held for the process's
        // life.
        this.context = context.getApplicationContext();
        core.settings.appId = appId;
    }

    /**
     * Later calls return the first instance, and their context and appId are ignored.
     */
    public static synchronized SdkInstance getInstance(Context context, String appId) {
        if (instance == null) {
            instance = new SdkInstance(context, appId);
        }
        return instance;
    }

    public static SdkInstance get() {
        return instance;
    }

    /** Returns true for the call that started the SDK, false once it has started. */
    public boolean start() {
        // compareAndSet lets exactly one caller through, even when several threads call start at
        // once.
        if (!started.compareAndSet(false, true)) {
            return false;
        }
        HostInfo.getInstance(context);
        return true;
    }
}
