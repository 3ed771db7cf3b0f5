/*
 * Serializes one of two context shapes, chosen by kind. Kind 1 holds a user id, a username and a
 * string extras map, and writes them as flat keys. Kind 0 reuses the same three fields for device,
 * OS and app context objects, and writes them under "device", "os" and "app".
 */
package reporting;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SentryContexts implements JsonConvertible {

  public final Object userId;
  public final Object username;
  public final Object extras;
  public final int kind;

  public SentryContexts(DeviceInfoSource deviceInfo, int kind) {
    this.kind = kind;
    if (kind != 1) {
      this.userId = new DeviceContext(deviceInfo);
      this.username = new SentryException(deviceInfo);
      this.extras = new AppContext(deviceInfo);
    } else {
      // extras starts empty and nothing here adds to it, so kind 1 output holds only "id" and
      // "username" unless a caller fills the map.
      this.extras = new HashMap<>();
      this.userId = deviceInfo.getUserId();
      this.username = deviceInfo.getUsername();
    }
  }

  @Override
  public JSONObject toJson() throws JSONException {
    int kind = this.kind;
    Object extras = this.extras;
    Object username = this.username;
    Object userId = this.userId;
    switch (kind) {
      case 0: {
        JSONObject jsonContexts = new JSONObject();
        // The casts match what the kind 0 constructor stored, and a null object skips its key.
        DeviceContext device = (DeviceContext) userId;
        if (device != null) {
          jsonContexts.put("device", device.toJson());
        }
        SentryException os = (SentryException) username;
        if (os != null) {
          jsonContexts.put("os", os.toJson());
        }
        AppContext app = (AppContext) extras;
        if (app != null) {
          jsonContexts.put("app", app.toJson());
        }
        return jsonContexts;
      }
      default: {
        // With org.json, putting a null id or username removes that key, so an unknown user yields
        // an object without it.
        JSONObject jsonContexts = new JSONObject()
            .put("id", (String) userId)
            .put("username", (String) username);
        Iterator<Map.Entry<String, String>> iterator = ((HashMap<String, String>) extras)
            .entrySet().iterator();
        while (iterator.hasNext()) {
          Map.Entry<String, String> entry = iterator.next();
          String key = entry.getKey();
          String value = entry.getValue();
          jsonContexts.put(key, value);
        }
        return jsonContexts;
      }
    }
  }
}
