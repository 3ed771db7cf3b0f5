/*
 * Logger that turns error messages into events and posts them as JSON to a fixed endpoint; the dsn
 * only decides whether anything is sent. send builds a DebugMeta message, wraps it with device
 * data in a SentryEvent, merges the extra tags, serializes the event and hands the request to
 * NetworkClient.
 */
package reporting;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import helpers.SentryJson;
import network.NetworkClient;
import prefs.PrefsProvider;

public final class SentryClient implements Logger {

  public final DeviceInfoSource deviceInfo;
  public final String dsn;

  public SentryClient(DeviceInfoSource deviceInfo, String dsn) {
    this.deviceInfo = deviceInfo;
    this.dsn = dsn;
  }

  @Override
  public void logError(String tag, String errMessage) {
    send(tag, errMessage, null, SentryLevel.ERROR, null);
  }

  @Override
  public void logErrorWithThrowable(String tag, String errMessage, Throwable ex) {
    send(tag, errMessage, ex, SentryLevel.ERROR, null);
  }

  @Override
  public SentryClient getDelegate() {
    return this;
  }

  public void send(String classOrTag, String message, Throwable throwable, SentryLevel level, HashMap<String, String> extra) {
    // A null or empty dsn makes send return before doing any work.
    if (SentryJson.isNullOrEmpty(this.dsn)) {
      return;
    }
    // The tag is written into the caller's own extra map. With a null map, as from logError and
    // logErrorWithThrowable, the tag is not sent anywhere.
    if (extra != null) {
      extra.put("tag", classOrTag);
    }

    DebugMeta debugMeta = new DebugMeta(message);

    SentryEvent event = new SentryEvent(this.deviceInfo, level, debugMeta, throwable);
    if (extra != null) {
      HashMap tags = event.tags;
      if (tags != null) {
        // Extra entries are added after the event's own tags, so an extra key such as "platform"
        // replaces the event's value.
        tags.putAll((Map) extra);
      }
    }

    // Only network failures are logged; a failure while building the JSON ends the call without
    // any log.
    try {
      JSONObject data = event.toJson();
      HashMap<String, String> headers = new HashMap<>(2);
      headers.put("Content-Type", "application/json");
      HttpRequest request = new HttpRequest("https://errors.example/v1/frontend-error/sentry", headers, Collections.emptyMap(), data.toString());
      try {
        NetworkClient.send(request, new PrefsProvider());
      } catch (Exception e) {
        Log.e("AppSentry", "Exception while making network request.", e);
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public ContextLogger withContext(ReportingSettings contexts) {
    return new ContextLogger(this, contexts);
  }
}
