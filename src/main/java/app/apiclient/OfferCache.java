/*
 * Holds process-wide offer state in static fields and turns offerwall models into flat string
 * maps. buildOfferMaps and buildWebMaps each produce one map per model, tagged by a type entry,
 * with fixed keys for name, title, description and image. getToken and setToken keep a static copy
 * of the token in step with the SharedPreferences entry under the key token, reading storage only
 * while the cached value is empty.
 */
package app.apiclient;

import android.content.SharedPreferences;

import app.network.models.OfferwallSdk;
import app.network.models.OfferwallWeb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class OfferCache {
    public static boolean loaded;
    public static int pendingCount;
    public static String token = "";
    public static List offers = new ArrayList();
    public static List webOffers = new ArrayList();

    /**
     * For each SDK offer, the map starts from the fixed fields and then merges in every slug/value
     * pair parsed from the offer's data JSON array. For example, an element with slug appId and
     * value 42 adds appId=42. A slug equal to an existing key, such as title, overwrites that
     * field, and a later duplicate slug wins over an earlier one. Malformed JSON or a missing slug
     * or value throws JSONException and aborts the whole list.
     */
    public static final ArrayList<Map<String, String>> buildOfferMaps(List<OfferwallSdk> list) throws JSONException {
        ArrayList arrayList = new ArrayList();
        Iterator<OfferwallSdk> it = list.iterator();
        while (it.hasNext()) {
            OfferwallSdk next = it.next();
            Map<String, String> offerMap = MapsKt.mutableMapOf(new Pair[]{new Pair("name", next.name), new Pair("title", next.title), new Pair("description", next.description), new Pair("image", next.networkImage), new Pair("type", "sdk")});
            String str = next.data;
            Intrinsics.checkNotNullParameter(str, "dataString");
            ArrayList arrayList2 = new ArrayList();
            JSONArray jSONArray = new JSONArray(str);
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(jSONObject, "dataArray.getJSONObject(i)");
                String string = jSONObject.getString("slug");
                Intrinsics.checkNotNullExpressionValue(string, "dataObject.getString(\"slug\")");
                String string2 = jSONObject.getString("value");
                Intrinsics.checkNotNullExpressionValue(string2, "dataObject.getString(\"value\")");
                arrayList2.add(MapsKt.mapOf(new Pair(string, string2)));
            }
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                offerMap.putAll((Map) it2.next());
            }
            arrayList.add(offerMap);
        }
        return arrayList;
    }

    /**
     * Web offers need no parsing: the data field goes straight into url, and type is set to web.
     */
    public static final ArrayList<Map<String, String>> buildWebMaps(List<OfferwallWeb> list) {
        ArrayList arrayList = new ArrayList();
        Iterator<OfferwallWeb> it = list.iterator();
        while (it.hasNext()) {
            OfferwallWeb next = it.next();
            arrayList.add(MapsKt.mutableMapOf(new Pair[]{new Pair("name", next.name), new Pair("title", next.title), new Pair("description", next.description), new Pair("image", next.networkImage), new Pair("url", next.data), new Pair("type", "web")}));
        }
        return arrayList;
    }

    public static final String getToken(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "spf");
        // The cache is read from storage whenever it is empty, so if the stored value is also
        // empty, every call goes back to SharedPreferences.
        if (token.length() == 0) {
            String string = sharedPreferences.getString("token", "");
            if (string == null) {
                string = "";
            }
            token = string;
        }
        return token;
    }

    public static final void setToken(SharedPreferences sharedPreferences, String str) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "spf");
        Intrinsics.checkNotNullParameter(str, "value");
        token = str;
        // The static field changes at once, while apply writes the preference asynchronously.
        sharedPreferences.edit().putString("token", str).apply();
    }
}
