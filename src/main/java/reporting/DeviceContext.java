/*
 * Takes a snapshot of device facts once, in the constructor, partly from android.os.Build and
 * partly from a DeviceInfoSource, and toJson writes it as a device context object. Optional values
 * use nullable boxed types. toJson writes each key only when its value is non-null, except "name".
 */
package reporting;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceContext implements JsonConvertible {
  public final String deviceType;
  public final String deviceName;
  public final String family;
  public final String model;
  public final String modelId;
  public final String arch;
  /**
   * Boxed types let the source report an unknown value as null, and the matching JSON key is then
   * left out.
   */
  public final Double batteryLevel;
  public final String manufacturer;
  public final String screenResolution;
  public final Integer screenHeight;
  public final Integer screenWidth;
  public final Boolean online;
  public final Boolean charging;
  public final Boolean simulator;
  public final Long memorySize;
  public final Long freeMemory;
  public final Long usableMemory;
  public final Long storageSize;
  public final Long freeStorage;
  public final Long externalStorageSize;
  public final Long externalFreeStorage;
  public final String bootTime;
  public final String timezone;
  public final String language;
  public final Integer processorCount;

  public DeviceContext(DeviceInfoSource info) {
    // Each load call on the source is made just before the Build field that follows it is read.
    info.loadModel();
    this.deviceName = Build.MODEL;
    info.loadBrand();
    this.family = Build.BRAND;
    info.loadCpuInfo();
    // model is not read on its own; it repeats Build.MODEL, so "name" and "model" carry the same
    // value.
    this.model = deviceName;
    this.modelId = info.getModelId();
    info.loadCpuAbi();
    this.arch = Build.CPU_ABI;
    this.batteryLevel = info.getBatteryLevel();
    info.loadManufacturer();
    this.manufacturer = Build.MANUFACTURER;
    this.screenResolution = info.getScreenResolution();
    // The source returns primitive ints here, so both boxed fields are never null and both screen
    // keys are always written.
    this.screenHeight = info.getScreenHeight();
    this.screenWidth = info.getScreenWidth();
    // Fixed to TRUE, so the "online" key is always present and always true.
    this.online = Boolean.TRUE;
    this.charging = info.isCharging();
    this.simulator = info.isSimulator();
    this.memorySize = info.getMemorySize();
    this.freeMemory = info.getFreeMemory();
    this.usableMemory = info.getUsableMemory();
    this.storageSize = info.getStorageSize();
    this.freeStorage = info.getFreeStorage();
    this.externalStorageSize = info.getExternalStorageSize();
    this.externalFreeStorage = info.getExternalFreeStorage();
    this.bootTime = info.getBootTime();
    this.timezone = info.getTimezone();
    this.language = info.getLanguage();
    this.processorCount = info.getProcessorCount();
    this.deviceType = info.getDeviceType();
  }

  @Override
  public JSONObject toJson() throws JSONException {
    // "name" is written without a null check, unlike every other key.
    JSONObject jsonObject = new JSONObject().put("name", this.deviceName);
    String family = this.family;
    // Each block below copies a field into a local, tests it for null and writes it under its
    // snake_case key, so absent values never appear as JSON null.
    if (family != null) {
      jsonObject.put("family", family);
    }

    String model = this.model;
    if (model != null) {
      jsonObject.put("model", model);
    }

    String modelId = this.modelId;
    if (modelId != null) {
      jsonObject.put("model_id", modelId);
    }

    String arch = this.arch;
    if (arch != null) {
      jsonObject.put("arch", arch);
    }

    Double batteryLevel = this.batteryLevel;
    if (batteryLevel != null) {
      jsonObject.put("battery_level", batteryLevel);
    }

    String manufacturer = this.manufacturer;
    if (manufacturer != null) {
      jsonObject.put("manufacturer", manufacturer);
    }

    String screenResolution = this.screenResolution;
    if (screenResolution != null) {
      jsonObject.put("screen_resolution", screenResolution);
    }

    // Screen sizes are written under keys ending in "_pixels".
    Integer screenHeight = this.screenHeight;
    if (screenHeight != null) {
      jsonObject.put("screen_height_pixels", screenHeight);
    }

    Integer screenWidth = this.screenWidth;
    if (screenWidth != null) {
      jsonObject.put("screen_width_pixels", screenWidth);
    }

    Boolean online = this.online;
    if (online != null) {
      jsonObject.put("online", online);
    }

    Boolean charging = this.charging;
    if (charging != null) {
      jsonObject.put("charging", charging);
    }

    Boolean simulator = this.simulator;
    if (simulator != null) {
      jsonObject.put("simulator", simulator);
    }

    // One Long local serves all seven memory and storage fields. Each field is tested on its own,
    // so a null earlier field does not suppress later ones.
    Long size = this.memorySize;
    if (size != null) {
      jsonObject.put("memory_size", size);
    }

    size = this.freeMemory;
    if (size != null) {
      jsonObject.put("free_memory", size);
    }

    size = this.usableMemory;
    if (size != null) {
      jsonObject.put("usable_memory", size);
    }

    size = this.storageSize;
    if (size != null) {
      jsonObject.put("storage_size", size);
    }

    size = this.freeStorage;
    if (size != null) {
      jsonObject.put("free_storage", size);
    }

    size = this.externalStorageSize;
    if (size != null) {
      jsonObject.put("external_storage_size", size);
    }

    size = this.externalFreeStorage;
    if (size != null) {
      jsonObject.put("external_free_storage", size);
    }

    String bootTime = this.bootTime;
    if (bootTime != null) {
      jsonObject.put("boot_time", bootTime);
    }

    String timezone = this.timezone;
    if (timezone != null) {
      jsonObject.put("timezone", timezone);
    }

    String language = this.language;
    if (language != null) {
      jsonObject.put("language", language);
    }

    Integer processorCount = this.processorCount;
    if (processorCount != null) {
      jsonObject.put("processor_count", processorCount);
    }

    String deviceType = this.deviceType;
    if (deviceType != null) {
      jsonObject.put("device_type", deviceType);
    }

    return jsonObject;
  }
}
