/*
 * Serializes one of two payloads, chosen by the constructor and switched on kind in toJson. The
 * no-argument form describes the SDK from the split version parts and adds a single proguard image
 * entry with a fixed uuid. The string form wraps a message as {"formatted": text}.
 */
package reporting;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class DebugMeta implements JsonConvertible {

  /**
   * Holds a ReportingSettings with the version parts for kind 0, and the message String for kind
   * 1.
   */
  public final Object content;
  public final int kind;

  public DebugMeta() {
    this.kind = 0;
    this.content = new ReportingSettings(1);
  }

  public DebugMeta(String message) {
    this.kind = 1;
    this.content = message;

  }

  @Override
  public JSONObject toJson() throws JSONException {
    int kind = this.kind;
    Object content = this.content;
    switch (kind) {
      case 0: {
        JSONObject jsonObject2 = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        ReportingSettings sdkVersion = (ReportingSettings) content;
        jsonObject.put("sdk_name", "android");
        // Each part goes through Integer.parseInt, so a non-numeric part throws
        // NumberFormatException, and a list with fewer than three parts throws
        // IndexOutOfBoundsException.
        jsonObject.put("version_major", Integer.parseInt((String) ((List) sdkVersion.value).get(0)));
        jsonObject.put("version_minor", Integer.parseInt((String) ((List) sdkVersion.value).get(1)));
        String string2 = (String) ((List) sdkVersion.value).get(2);
        // Only the patch part has "-beta" stripped first, so "2-beta" becomes 2.
        jsonObject.put("version_patchlevel", Integer.parseInt(StringsKt.replace(string2, "-beta", "", false)));
        jsonObject2.put("sdk_info", jsonObject);
        JSONArray jsonArray = new JSONArray();
        jsonObject1.put("uuid", "d6a6e4eb-58a6-4b7f-b632-0d6bb8a1a1c0");
        jsonObject1.put("type", "proguard");
        jsonArray.put(jsonObject1);
        jsonObject2.put("images", jsonArray);
        return jsonObject2;
      }
      default: {
        return new JSONObject().put("formatted", (String) content);
      }
    }
  }
}
