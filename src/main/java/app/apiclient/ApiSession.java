package app.apiclient;

import android.content.SharedPreferences;

import io.ktor.client.HttpClient;
import kotlin.jvm.functions.Function1;

/**
 * The session as the request code names it: implemented by {@link OfferSession}, the one session
 * object the app builds.
 */
public interface ApiSession {
    /**
     * Every request posts through this one client and its default base URL.
     */
    HttpClient getClient();

    String getCountryCode();

    String getDeviceId();

    OfferSource getOfferSource();

    void loadProfile(SharedPreferences spf, Function1 callback);
}
