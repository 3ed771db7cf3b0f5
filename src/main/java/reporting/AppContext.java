/*
 * Reads the app's identifier, version and build from a DeviceInfoSource once, at construction, and
 * writes them out as the "app" context JSON.
 */
package reporting;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.SentryJson;

/**
 * The event's "app" context: the app's identifier, version and build.
 */
public final class AppContext implements JsonConvertible {

  public final String identifier;
  public final String version;
  public final String build;

  public AppContext(DeviceInfoSource deviceInfo) {
    this.identifier = deviceInfo.getAppIdentifier();
    this.version = deviceInfo.getAppVersion();
    this.build = deviceInfo.getBuildId();
  }

  @Override
  public JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    // A field that isNullOrEmpty flags is left out, so the object can come back with fewer than
    // three keys, or none.
    if (!SentryJson.isNullOrEmpty(identifier)) {
      json.put("app_identifier", identifier);
    }
    if (!SentryJson.isNullOrEmpty(version)) {
      json.put("app_version", version);
    }
    if (!SentryJson.isNullOrEmpty(build)) {
      json.put("app_build", build);
    }
    return json;
  }
}
