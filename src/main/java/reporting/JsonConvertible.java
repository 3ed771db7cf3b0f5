package reporting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An object that can be expressed as a {@link JSONObject}.
 */
public interface JsonConvertible {

    /**
     * Return a Json representation of this object.
     *
     * @return a Json representation of this object.
     */
    JSONObject toJson() throws JSONException;
}
