/*
 * Supplies the device and app facts for error reports from the Android context, the Build fields,
 * the runtime and the file system. Each getter reads its value when it is called, with no caching,
 * so results reflect the moment the report is built. Reads that can fail, such as package info,
 * memory info and storage statistics, go through private helpers that turn a missing service or an
 * exception into null.
 */
package reporting;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.os.StatFs;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The device and app facts of error reports, read from the running device. A fact that cannot be
 * read is null and left out of the event.
 */
public final class AndroidDeviceInfo implements DeviceInfoSource {

  /**
   * Every lookup uses this context, kept as the constructor received it.
   */
  private final Context context;
  /** The SDK user the reports name, set once the SDK knows it. */
  public volatile String userId;

  public AndroidDeviceInfo(Context context) {
    this.context = context;
  }

  @Override
  public String getLogger() {
    return "Playtime";
  }

  @Override
  public String getAppIdentifier() {
    return context.getPackageName();
  }

  @Override
  public String getAppVersion() {
    PackageInfo info = packageInfo();
    // A null versionName in the package info also yields null.
    return info != null ? info.versionName : null;
  }

  @Override
  public String getBuildId() {
    PackageInfo info = packageInfo();
    // The int versionCode is turned into text, so 42 becomes "42".
    return info != null ? String.valueOf(info.versionCode) : null;
  }

  @Override
  public String getModelId() {
    return Build.ID;
  }

  @Override
  public String getUserId() {
    return userId;
  }

  @Override
  public String getUsername() {
    return null;
  }

  @Override
  public Long getMemorySize() {
    ActivityManager.MemoryInfo info = memoryInfo();
    // totalMem is in bytes, as are the free-memory and storage figures below.
    return info != null ? info.totalMem : null;
  }

  @Override
  public Long getFreeMemory() {
    ActivityManager.MemoryInfo info = memoryInfo();
    return info != null ? info.availMem : null;
  }

  @Override
  public Long getUsableMemory() {
    Runtime runtime = Runtime.getRuntime();
    // Usable heap is the maximum heap minus the part in use: max 256 MB, total 100 MB and free 40
    // MB give 256 - 60 = 196 MB.
    return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
  }

  @Override
  public Long getStorageSize() {
    return storage(context.getFilesDir(), true);
  }

  @Override
  public Long getFreeStorage() {
    return storage(context.getFilesDir(), false);
  }

  @Override
  public Long getExternalStorageSize() {
    // getExternalFilesDir returns null when external storage is unavailable, and storage turns
    // that into null.
    return storage(context.getExternalFilesDir(null), true);
  }

  @Override
  public Long getExternalFreeStorage() {
    return storage(context.getExternalFilesDir(null), false);
  }

  @Override
  public Double getBatteryLevel() {
    BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
    // -1 stands for a missing battery service and fails the range check below.
    int percent = battery != null ? battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) : -1;
    // The capacity percent becomes a fraction, so 85 gives 0.85; values outside 0 to 100 give
    // null.
    return percent >= 0 && percent <= 100 ? percent / 100d : null;
  }

  @Override
  public Boolean isCharging() {
    BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
    // Returns null, not false, when there is no battery service.
    return battery != null ? battery.isCharging() : null;
  }

  @Override
  public Boolean isRooted() {
    // Root is reported when any of these three su paths exists; no other path is checked.
    for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
      if (new File(path).exists()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Boolean isSimulator() {
    // Matches on the fingerprint and model strings: generic builds, Robolectric, and model names
    // containing "Emulator" or "Android SDK built for".
    return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
        || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
  }

  @Override
  public String getDeviceType() {
    // The size bits are masked out of screenLayout; large and xlarge count as tablet, small and
    // normal as phone.
    int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "tablet" : "phone";
  }

  @Override
  public String getKernelName() {
    return System.getProperty("os.name");
  }

  @Override
  public int getScreenHeight() {
    return context.getResources().getDisplayMetrics().heightPixels;
  }

  @Override
  public int getScreenWidth() {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  @Override
  public String getTimezone() {
    return TimeZone.getDefault().getID();
  }

  @Override
  public String getLanguage() {
    return Locale.getDefault().toLanguageTag();
  }

  @Override
  public String getEnvironmentName() {
    return "production";
  }

  @Override
  public String getBootTime() {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    // Boot time is the current time minus the time since boot, formatted in UTC: at 12:00:00 UTC
    // with 3,600,000 ms elapsed it gives 11:00:00 UTC.
    return format.format(new Date(System.currentTimeMillis() - SystemClock.elapsedRealtime()));
  }

  @Override
  public Integer getProcessorCount() {
    return Runtime.getRuntime().availableProcessors();
  }

  // The Build fields are static and filled by the system, so there is nothing to load first.
  @Override
  public void loadCpuAbi() {
  }

  @Override
  public void loadManufacturer() {
  }

  @Override
  public void loadCpuInfo() {
  }

  @Override
  public void loadBrand() {
  }

  @Override
  public void loadModel() {
  }

  @Override
  public String getScreenResolution() {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // Width comes first, for example "1080x2400".
    return metrics.widthPixels + "x" + metrics.heightPixels;
  }

  private PackageInfo packageInfo() {
    try {
      // Any failure, including a package that is not found, gives null, so the version getters
      // return null.
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (Exception e) {
      return null;
    }
  }

  private ActivityManager.MemoryInfo memoryInfo() {
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (manager == null) {
      return null;
    }
    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
    // getMemoryInfo fills the object that is passed in.
    manager.getMemoryInfo(info);
    return info;
  }

  /**
   * total selects total bytes, otherwise available bytes; a null directory or a failed StatFs
   * gives null.
   */
  private static Long storage(File dir, boolean total) {
    if (dir == null) {
      return null;
    }
    try {
      StatFs stat = new StatFs(dir.getPath());
      return total ? stat.getTotalBytes() : stat.getAvailableBytes();
    } catch (Exception e) {
      return null;
    }
  }
}
