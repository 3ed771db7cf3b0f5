/*
 * Builds a lazily created, process-wide snapshot of device and app details. These are the
 * advertising ID (or an Android ID fallback), carrier name and country, the connectivity and
 * window services, screen size and density, the app version name, whether the natural orientation
 * is landscape, and which location providers the granted permissions allow. getInstance creates it
 * once, after ContextInitializer has run. The advertising lookup may finish after construction, so
 * initLatch marks when advertisingId, androidId and limitAdTracking are final. OrientationProvider
 * reads the shared instance's landscape flag and windowManager.
 */
package app.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;
import android.webkit.CookieManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;

import offersdk.SdkInstance;
import applog.AppLogger;
import startup.ContextInitializer;

public final class HostInfo {
    /**
     * Volatile so the double-checked locking in getInstance never exposes a half-built object to
     * another thread.
     */
    public static volatile HostInfo instance;
    public String advertisingId;
    public String androidId;
    public final String appVersion;
    public String carrierName;
    public String countryIso;
    public ConnectivityManager connectivityManager;
    /**
     * Counted down once, at the end of fetchAdvertisingInfo, whether the lookup succeeded or
     * failed.
     */
    public final CountDownLatch initLatch;
    public boolean landscape;
    public LocationManager locationManager;
    public LinkedList locationProviders;
    public boolean limitAdTracking;
    public final String packageName;
    public int screenHeight;
    public int screenWidth;
    public WindowManager windowManager;
    public float xdpi;
    public float ydpi;

    public HostInfo(Context context) {
        this.landscape = false;
        // Stays true unless the advertising lookup reports otherwise.
        this.limitAdTracking = true;
        this.initLatch = new CountDownLatch(1);
        // The advertising ID lookup must not run on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the constructor returns without waiting, so advertisingId may
            // still be null afterwards; await initLatch before reading it.
            new ReferenceCleanerThread(this, context).start();
        } else {
            fetchAdvertisingInfo(context);
        }
        this.carrierName = "";
        this.countryIso = "";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        // Without the needed permission, the SecurityException is swallowed and both values stay
        // empty.
        try {
            this.carrierName = telephonyManager.getNetworkOperatorName();
            this.countryIso = telephonyManager.getNetworkCountryIso();
        } catch (SecurityException ignored) {
        }
        try {
            this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        } catch (RuntimeException ignored) {
        }
        // screenHeight is still 0 on a new object, so this block always runs. It is what sets
        // windowManager, which the rotation lookup below needs.
        if (this.screenHeight == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            this.windowManager = windowManager;
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            this.screenWidth = displayMetrics.widthPixels;
            this.screenHeight = displayMetrics.heightPixels;
            this.xdpi = displayMetrics.xdpi;
            this.ydpi = displayMetrics.ydpi;
        }
        // Stays empty if the package lookup fails.
        String str = "";
        try {
            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        this.appVersion = str;
        Configuration configuration = context.getResources().getConfiguration();
        // Example: a device at ROTATION_0 whose configuration reports landscape counts as
        // natural-landscape, and so does one at ROTATION_90 that reports portrait. Every other
        // combination keeps landscape false.
        int rotation = this.windowManager.getDefaultDisplay().getRotation();
        // True when the device's natural orientation is landscape.
        this.landscape = ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ? true : (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && configuration.orientation == Configuration.ORIENTATION_PORTRAIT ? true : this.landscape;
        // Fine location adds gps and passive, and coarse location adds network. With neither
        // permission, locationManager and locationProviders stay null.
        LinkedList linkedList = new LinkedList();
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            linkedList.add("gps");
            linkedList.add("passive");
        }
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            linkedList.add("network");
        }
        if (!linkedList.isEmpty()) {
            this.locationManager = (LocationManager) context.getSystemService("location");
            this.locationProviders = linkedList;
        }
        this.packageName = context.getPackageName();
    }

    /**
     * Reports whether CookieManager can be obtained; any exception is printed and turned into
     * false.
     */
    public static boolean hasCookieManager() {
        try {
            CookieManager.getInstance();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks instance again under the class lock, so concurrent first calls create and initialize
     * only one HostInfo.
     */
    public static HostInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (HostInfo.class) {
                if (instance == null) {
                    ContextInitializer.initialize(context);
                    instance = new HostInfo(context);
                }
            }
        }
        return instance;
    }

    public final void fetchAdvertisingInfo(Context context) {
        SdkInstance.get().config.getClass();
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            this.advertisingId = advertisingIdInfo.getId();
            this.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
        } catch (Throwable th) {
            AppLogger.error("HostInfo", th.getLocalizedMessage());
        }
        // Falls back to the Android ID when no advertising ID is available.
        if (this.advertisingId == null && (this.androidId = Settings.Secure.getString(context.getContentResolver(), "android_id")) == null) {
            this.androidId = "";
        }
        // Counting down last means threads released by initLatch see the fields written above.
        this.initLatch.countDown();
    }
}
