package helpers;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import reporting.JsonConvertible;

/**
 * JSON helpers of the error-report events.
 */
public final class SentryJson {

  private SentryJson() {
  }

  public static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }

  /**
   * Keys follow the HashMap's iteration, so they come out in no fixed order.
   */
  public static JSONObject toJsonObject(HashMap<String, String> map) throws JSONException {
    JSONObject json = new JSONObject();
    for (Map.Entry<String, String> entry : map.entrySet()) {
      json.put(entry.getKey(), entry.getValue());
    }
    return json;
  }

  /** Each element is a JsonConvertible (an exception entry or a stack frame), kept in order. */
  public static JSONArray toJsonArray(ArrayDeque<Object> items) throws JSONException {
    JSONArray array = new JSONArray();
    for (Object item : items) {
      // An element that is not a JsonConvertible throws ClassCastException.
      array.put(((JsonConvertible) item).toJson());
    }
    return array;
  }
}
