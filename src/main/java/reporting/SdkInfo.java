/*
 * Serializes the fixed SDK name and version constants into a JSON object under the keys "name" and
 * "version".
 */
package reporting;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInfo implements JsonConvertible {
    private static final String ANDROID_SDK_NAME = "sample.java.android";
    private static final String ANDROID_SDK_VERSION = "1.0.0";

    @Override
    public JSONObject toJson() throws JSONException {
        // A new object is built on each call, so callers can change it freely.
        return new JSONObject()
                .put("name", ANDROID_SDK_NAME)
                .put("version", ANDROID_SDK_VERSION);
    }
}
