/*
 * Builds one error event at construction time and serializes it into the JSON that SentryClient
 * sends. The constructor fixes a random id, a timestamp in seconds, the release, server name and
 * environment, the user and device contexts from the DeviceInfoSource, the cause chain of any
 * throwable, and the starting tags. toJson then writes each part and leaves out null or empty
 * ones.
 */
package reporting;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import helpers.SentryJson;

public final class SentryEvent implements JsonConvertible {
  public final String logger;
  public final String release;
  public final String serverName;
  public final String environment;
  public final SentryLevel level;
  /**
   * Left null when no throwable is given, which drops the "exception" key.
   */
  public ExceptionValues exception;
  public final DebugMeta message;
  public final UUID eventId;
  public final SentryContexts contexts;
  public final SdkInfo sdkInfo;
  public final long timestamp;
  public final HashMap<String, String> tags;
  public final SentryContexts user;

  public SentryEvent(DeviceInfoSource deviceInfo, SentryLevel level,
                     DebugMeta debugMeta, Throwable throwable) {
    this.sdkInfo = new SdkInfo();
    this.eventId = UUID.randomUUID();
    // Integer division drops the milliseconds, so 12,345 ms becomes 12.
    this.timestamp = System.currentTimeMillis() / 1000L;
    this.level = level;
    this.logger = deviceInfo.getLogger();
    this.release = "3.0.0";
    this.serverName = "https://errors.example";
    this.environment = "production";
    // Kind 1 builds the user context, and kind 0 builds the device, OS and app contexts.
    this.user = new SentryContexts(deviceInfo, 1);
    this.contexts = new SentryContexts(deviceInfo, 0);
    if (throwable != null) {
      this.exception = new ExceptionValues(throwable, 0);
    }
    this.message = debugMeta;
    this.tags = new HashMap<>();
    // The map always starts with platform and build id, so it is never empty unless a caller
    // clears it, and the "tags" key gets written.
    this.tags.put("platform", "java");
    this.tags.put("app.build_id", deviceInfo.getBuildId());
  }

  @Override
  public JSONObject toJson() throws JSONException {
    // Removing the hyphens leaves the UUID's 32 hex digits. debug_meta is rebuilt from a new
    // DebugMeta on each call, so it carries the SDK description, not this event's message.
    JSONObject jsonObject = new JSONObject()
        .put("event_id", this.eventId.toString().replace("-", ""))
        .put("timestamp", this.timestamp)
        .put("debug_meta", new DebugMeta().toJson())
        .put("platform", "java");

    SentryLevel level = this.level;
    if (level != null) {
      jsonObject.put("level", level.toString());
    }

    String value = this.logger;
    if (!SentryJson.isNullOrEmpty(value)) {
      jsonObject.put("logger", value);
    }

    String transaction = null;
    if (!SentryJson.isNullOrEmpty(transaction)) {
      jsonObject.put("transaction", transaction);
    }

    value = this.serverName;
    if (!SentryJson.isNullOrEmpty(value)) {
      jsonObject.put("server_name", value);
    }

    value = this.release;
    if (!SentryJson.isNullOrEmpty(value)) {
      jsonObject.put("release", value);
    }

    value = null;
    if (!SentryJson.isNullOrEmpty(value)) {
      jsonObject.put("dist", value);
    }

    HashMap<String, String> tags = this.tags;
    if (tags != null && !tags.isEmpty()) {
      jsonObject.put("tags", SentryJson.toJsonObject(this.tags));
    }

    value = this.environment;
    if (!SentryJson.isNullOrEmpty(value)) {
      jsonObject.put("environment", value);
    }

    SdkInfo sdkInfo = this.sdkInfo;
    if (sdkInfo != null) {
      jsonObject.put("sdk", sdkInfo.toJson());
    }

    ExceptionValues exception = this.exception;
    if (exception != null) {
      jsonObject.put("exception", exception.toJson());
    }

    DebugMeta message = this.message;
    if (message != null) {
      // The message DebugMeta was built from a string, so it is written as {"formatted": text}.
      jsonObject.put("message", message.toJson());
    }

    SentryContexts user = this.user;
    if (user != null) {
      jsonObject.put("user", user.toJson());
    }

    SentryContexts contexts = this.contexts;
    if (contexts != null) {
      jsonObject.put("contexts", contexts.toJson());
    }

    return jsonObject;
  }
}
