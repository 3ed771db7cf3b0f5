/*
 * Supplies the device, app, user and environment values that the reporting classes read when they
 * build events. Nullable return types mark values the source may not know.
 */
package reporting;

public interface DeviceInfoSource {

  String getLogger();

  String getAppIdentifier();

  String getAppVersion();

  String getBuildId();

  String getModelId();

  String getUserId();

  String getUsername();

  Long getMemorySize();

  Long getFreeMemory();

  Long getUsableMemory();

  Long getStorageSize();

  Long getFreeStorage();

  Long getExternalStorageSize();

  Long getExternalFreeStorage();

  Double getBatteryLevel();

  Boolean isCharging();

  Boolean isRooted();

  Boolean isSimulator();

  String getDeviceType();

  String getKernelName();

  /**
   * Screen sizes are primitive ints, so unlike most getters here they cannot report absence.
   */
  int getScreenHeight();

  int getScreenWidth();

  String getTimezone();

  String getLanguage();

  String getEnvironmentName();

  String getBootTime();

  Integer getProcessorCount();

  /**
   * The load methods return nothing; DeviceContext calls each one just before it reads the
   * matching Build field.
   */
  void loadCpuAbi();

  void loadManufacturer();

  void loadCpuInfo();

  void loadBrand();

  void loadModel();

  String getScreenResolution();
}
