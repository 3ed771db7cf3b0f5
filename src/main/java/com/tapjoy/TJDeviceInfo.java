/*
 * Reads device and display state for reporting. Each method takes a possibly null Context and
 * returns a boxed value, or null when the Context, its resources or the needed system service is
 * missing or a read fails. Battery, brightness and volume come back as fractions of their full
 * range, screen sizes in pixels, density in dpi and the theme as one of two strings. The class
 * keeps no state, so the shared INSTANCE can be called in any order, and each call reads the
 * platform afresh.
 */
package com.tapjoy;

import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class TJDeviceInfo {
    /**
     * Single shared instance; with no fields there is nothing to initialise or guard between
     * callers.
     */
    public static final TJDeviceInfo INSTANCE = new TJDeviceInfo();

    /**
     * Returns charge as a fraction rather than a percent, with no rounding, unlike brightness and
     * volume: a capacity of 57 gives 57 / 100 = 0.57.
     */
    public final Float getBatteryLevel(Context context) {
        float f = (float) 100;
        // A null Context and a service that is not a BatteryManager both end as null, so callers
        // must handle a missing value.
        Object systemService = context != null ? context.getSystemService("batterymanager") : null;
        BatteryManager batteryManager = systemService instanceof BatteryManager ? (BatteryManager) systemService : null;
        if (batteryManager == null) {
            return null;
        }
        return Float.valueOf(((float) batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)) / f);
    }

    public final Float getBrightness(Context context) {
        try {
            ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
            if (contentResolver == null) {
                return null;
            }
            // The raw setting runs from 0 to 255. Dividing by 255 and rounding half up to two
            // places maps 128 to 0.50196 and then 0.50, and 255 to exactly 1.00.
            BigDecimal roundOff = new BigDecimal(((float) Settings.System.getInt(contentResolver, "screen_brightness")) / 255.0f).setScale(2, RoundingMode.HALF_UP);
            return Float.valueOf(roundOff.floatValue());
        } catch (Settings.SettingNotFoundException e) {
            TapjoyLog.e("TJDeviceInfo", e.getLocalizedMessage());
            return null;
        }
    }

    public final Integer getDeviceScreenLayoutSize(Context context) {
        Resources resources;
        Configuration configuration = null;
        if (context != null) {
            resources = context.getResources();
        } else {
            resources = null;
        }
        if (resources != null) {
            configuration = resources.getConfiguration();
        }
        if (configuration == null) {
            return null;
        }
        try {
            // Keeps only the size bits of screenLayout and drops the other flags packed into the
            // same field, so a value of 0x12 yields 2, the normal size constant.
            return Integer.valueOf(configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
        } catch (Exception e) {
            TapjoyLog.e("TJDeviceInfo", "Error getting screen density/dimensions/layout: " + e);
            return null;
        }
    }

    public final Integer getScreenDPI(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11+: read the metrics from the context's resources
                Integer dpi = null;
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                        if (displayMetrics != null) {
                            dpi = Integer.valueOf(displayMetrics.densityDpi);
                        }
                    }
                }

                return dpi;
            }

            // Before Android 11 the default display fills a fresh DisplayMetrics. If there is no
            // default display, the fresh object is read unfilled, so the value comes from its
            // defaults rather than from the screen.
            Object systemService = context != null ? context.getSystemService("window") : null;
            WindowManager windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
            if (windowManager == null) {
                return null;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getMetrics(metrics);
            }
            return Integer.valueOf(metrics.densityDpi);
        } catch (Exception e) {
            TapjoyLog.d("TJDeviceInfo", e.getMessage());
            return null;
        }
    }

    public final Integer getScreenHeight(Context context) {
        try {
            Object systemService = context != null ? context.getSystemService("window") : null;
            WindowManager windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
            if (windowManager == null) {
                return null;
            }
            // On Android 11 and later, the full height from the resources' metrics is reduced by
            // the status bar's top inset in the current window; for example, 2400 minus 84 gives
            // 2316.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();
                int statusBarTop = currentWindowMetrics.getWindowInsets().getInsets(WindowInsets.Type.statusBars()).top;
                // Context cannot be null here, because a null Context would have produced no
                // WindowManager and returned above.
                Resources resources = context.getResources();
                Integer height = null;
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Integer fullHeight = (displayMetrics != null) ? Integer.valueOf(displayMetrics.heightPixels) : null;
                    Integer heightValue = fullHeight;
                    if (fullHeight != null) {
                        height = Integer.valueOf(heightValue.intValue() - statusBarTop);
                    }
                }
                return height;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getMetrics(metrics);
            }
            // Before Android 11 the status bar height is read from the platform dimension
            // resource. If that resource is absent or the lookup throws, the height stays 0 and
            // the full display height is returned.
            int statusBarHeight = 0;
            try {
                Resources res = context.getResources();
                int identifier = res != null ? res.getIdentifier("status_bar_height", "dimen", "android") : 0;
                if (identifier > 0) {
                    Resources dimenResources = context.getResources();
                    if (dimenResources != null) {
                        statusBarHeight = dimenResources.getDimensionPixelSize(identifier);
                    }
                }
            } catch (Exception ignored) {
            }
            // The compound assignment changes only the local metrics object; the returned value is
            // the display height minus the status bar.
            return Integer.valueOf(metrics.heightPixels -= statusBarHeight);
        } catch (Exception e) {
            TapjoyLog.d("TJDeviceInfo", e.getMessage());
            return null;
        }
    }

    public final Integer getScreenWidth(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11+: read the metrics from the context's resources
                Integer width = null;
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                        if (displayMetrics != null) {
                            width = Integer.valueOf(displayMetrics.widthPixels);
                        }
                    }
                }
                return width;
            }
            // Older versions read the default display's metrics; unlike the height, the width has
            // nothing subtracted.
            Object systemService = context != null ? context.getSystemService("window") : null;
            WindowManager windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
            if (windowManager == null) {
                return null;
            }
            DisplayMetrics metrics = new DisplayMetrics();
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getMetrics(metrics);
            }
            return Integer.valueOf(metrics.widthPixels);
        } catch (Exception e) {
            TapjoyLog.d("TJDeviceInfo", e.getMessage());
            return null;
        }
    }

    public final String getTheme(Context context) {
        Integer nightMode = null;
        Object systemService = context != null ? context.getSystemService("uimode") : null;
        UiModeManager uiModeManager = systemService instanceof UiModeManager ? (UiModeManager) systemService : null;
        if (uiModeManager != null) {
            nightMode = Integer.valueOf(uiModeManager.getNightMode());
        }
        // Only MODE_NIGHT_YES maps to "dark". Every other night mode value, and a missing
        // UiModeManager, gives "light", so this method never returns null.
        if (nightMode != null && nightMode.intValue() == UiModeManager.MODE_NIGHT_YES) {
            return "dark";
        }
        return "light";
    }

    public final Float getVolume(Context context) {
        try {
            Object systemService = context != null ? context.getSystemService("audio") : null;
            AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
            if (audioManager == null) {
                return null;
            }
            // Uses only the music stream, as current over maximum: 7 of 15 steps is 0.4667, which
            // rounds half up to 0.47.
            float streamVolume = ((float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) / ((float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            BigDecimal roundOff = new BigDecimal(streamVolume).setScale(2, RoundingMode.HALF_UP);
            return Float.valueOf(roundOff.floatValue());
        } catch (Exception e) {
            TapjoyLog.e("TJDeviceInfo", "Unable to fetch volume");
            return null;
        }
    }
}
