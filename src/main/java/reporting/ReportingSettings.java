/*
 * Multi-purpose holder whose single value field takes its runtime type from the constructor,
 * including a ResultCallback form. The tag methods and the copy constructor cast value to a string
 * map, so they work only on tag-map instances. getExecutor ignores value and returns the static
 * pools in AppExecutors.
 */
package reporting;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import helpers.SentryJson;
import kotlin.text.StringsKt;

public final class ReportingSettings {

  public final Object value;

  public static volatile ReportingSettings instance;

  // kind 1: SDK version parts, kind 3: tag map, otherwise the executors
  public ReportingSettings(int kind) {
    if (kind != 1) {
      if (kind != 3) {
        this.value = new AppExecutors();
      } else {
        this.value = new HashMap<String, String>();
      }
    } else {
      // Splitting on dots yields the list of three strings that DebugMeta parses as major, minor
      // and patch.
      this.value = StringsKt.split("3.0.0", new String[]{"."}, false, 0);
    }
  }

  /**
   * Copies the entries into a new map, so tags added later to either instance do not reach the
   * other.
   */
  public ReportingSettings(ReportingSettings copy) {
    this.value = new HashMap<String, String>();
    ((HashMap<String, String>) this.value).putAll((HashMap<String, String>) copy.value);
  }

  public ReportingSettings(HashMap<String, Object> tags) {
    this.value = new HashMap<String, String>();
    // A null map gives an empty tag map. Each entry goes through putTag, so empty keys are dropped
    // and values become strings.
    if (tags != null) {
      Iterator<Map.Entry<String, Object>> iterator = tags.entrySet().iterator();
      while (iterator.hasNext()) {
        Map.Entry<String, Object> entry = iterator.next();
        String key = entry.getKey();
        Object value = entry.getValue();
        putTag(value, key);
      }
    }
  }

  public ReportingSettings(ResultCallback value) {
    this.value = value;
  }


  /**
   * Lazily creates an executors instance on the first call, and later calls return that same
   * instance.
   */
  public static ReportingSettings getInstance() {
    if (instance == null) {
      instance = new ReportingSettings(0);
    }

    return instance;
  }

  public ExecutorService getExecutor(ExecutorType type) {
    switch (type) {
      case NETWORK:
        return AppExecutors.ioExecutor;
      case MAIN:
        return AppExecutors.mainExecutor;
      // IO and any other type fall through to the single-thread disk executor; NETWORK gets the io
      // pool.
      default:
        return AppExecutors.diskExecutor;
    }
  }

  public void putAllTags(ReportingSettings other) {
    if (other != null) {
      HashMap<String, String> copy = (HashMap<String, String>) other.value;
      if (copy != null) {
        for (Map.Entry<String, String> entry : copy.entrySet()) {
          String key = entry.getKey();
          String value = entry.getValue();
          putTag(value, key);
        }
      }
    }
  }

  /**
   * Keys rejected by isNullOrEmpty are skipped. A null value is stored as the text "null" and
   * anything else through toString, so putTag(5, "count") maps "count" to "5".
   */
  public void putTag(Object value, String key) {
    if (!SentryJson.isNullOrEmpty(key)) {
      ((HashMap<String, String>) this.value).put(key, value != null ? value.toString() : "null");
    }
  }
}
