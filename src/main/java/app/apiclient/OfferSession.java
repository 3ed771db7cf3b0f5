/*
 * Owns one Ktor HttpClient on the OkHttp engine, plus the country code and device id read from
 * SharedPreferences, and exposes them along with the OfferSource through the AdjustKeyRequest
 * getters. Each public operation builds a request object that receives this session and the
 * caller's callback, launches it on Dispatchers.IO in a newly made scope and returns. The Job from
 * launch is discarded, so this class cannot wait for or cancel a request.
 */
package app.apiclient;

import android.content.SharedPreferences;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class OfferSession implements AdjustKeyRequest {
    public final HttpClient client;
    public final String countryCode;
    public final String deviceId;
    public final OfferSource offerSource;

    public OfferSession(SharedPreferences prefs, OfferSource offerSource) {
        this.offerSource = offerSource;
        // Falls back to us when there is no cc entry.
        this.countryCode = prefs.getString("cc", "us");
        String did = prefs.getString("did", "xx");
        Intrinsics.checkNotNull(did);
        // Surrounding whitespace is trimmed, so a stored id with a trailing newline is used
        // without it. A missing entry gives xx.
        this.deviceId = StringsKt.trim(did).toString();
        // The client is built once per session and handed, through this session, to every request
        // launched from it.
        this.client = HttpClientKt.HttpClient(OkHttp.INSTANCE, ClientConfig.INSTANCE);
    }

    public final void loadServices(SharedPreferences spf, Function1 callback) {
        Intrinsics.checkNotNullParameter(spf, "spf");
        // Each load launches a fresh coroutine on the Dispatchers.IO dispatcher and returns
        // immediately; results arrive only through the callback.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceRequest(spf, this, null, callback));
    }

    public final void deleteAccount(SharedPreferences spf, Function1 callback) {
        Intrinsics.checkNotNullParameter(spf, "spf");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAccountRequest(spf, this, null, callback));

    }

    public final void loadBalance(SharedPreferences prefs, Function1 callback) {
        // Unlike the other loaders, prefs is not null-checked here before FetchBalanceAction
        // receives it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchBalanceAction(prefs, this, null, callback));
    }

    public final void loadProfile(SharedPreferences spf, Function1 callback) {
        Intrinsics.checkNotNullParameter(spf, "spf");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileRequest(spf, this, null, callback));
    }

    public final void loadSocialNetworks(SharedPreferences spf, Function1 callback) {
        Intrinsics.checkNotNullParameter(spf, "spf");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSocialAction(spf, this, null, callback));
    }

    public final void creditCoins(SharedPreferences spf, String userid, int amount, String network, Function1 callback) {
        Intrinsics.checkNotNullParameter(spf, "spf");
        Intrinsics.checkNotNullParameter(userid, "userid");
        // Only spf and userid are checked, and amount and network pass through unchanged. The null
        // continuation comes after the callback here, whereas ServiceRequest and the other loaders
        // take it as the third argument.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddCoinsRequest(userid, this, network, amount, spf, callback, null));
    }

    /**
     * The deviceId parameter goes to LoginRequest and is separate from the trimmed deviceId field
     * that getDeviceId returns.
     */
    public final void signInWithGoogle(String googleToken, String deviceId, SharedPreferences spf, Function1 flowCollector) {
        Intrinsics.checkNotNullParameter(googleToken, "g");
        // Only googleToken is checked; deviceId and spf pass through unchecked.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginRequest(spf, this, deviceId, googleToken, flowCollector, null));
    }

    @Override
    public HttpClient getClient() {
        return client;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public OfferSource getOfferSource() {
        return offerSource;
    }
}
