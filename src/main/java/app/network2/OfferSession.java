package app.network2;

import android.content.SharedPreferences;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;

public final class OfferSession {
    public final HttpClient client;
    public final String countryCode;
    public final String deviceId;
    public final OfferSource offerSource;

    /**
     * Holds request settings read once at construction; later changes to "cc" or "did" in
     * preferences are not seen by this instance.
     */
    public OfferSession(SharedPreferences prefs, OfferSource offerSource) {
        this.offerSource = offerSource;
        // Falls back to "us" only when the key is missing.
        this.countryCode = prefs.getString("cc", "us");
        String did = prefs.getString("did", "xx");
        q5.b_2.n(did);
        // The stored id is checked for null, then converted to a trimmed string, so surrounding
        // whitespace in preferences is dropped.
        this.deviceId = da.p_2.f1(did).toString();
        // One OkHttp-backed client per session, configured by ClientConfig and shared by every
        // request below.
        this.client = HttpClientKt.HttpClient(OkHttp.INSTANCE, ClientConfig.INSTANCE);
    }

    public final void loadOffers(SharedPreferences spf, v9.l_2 callback) {
        q5.b_2.q(spf, "spf");
        // Each load launches a fresh coroutine on the fa.q0_2.c dispatcher and returns
        // immediately; results arrive only through the callback.
        p2.g0_2.k(q5.b_2.a(fa.q0_2.c), null, null, new ServiceRequest(spf, this, null, callback), 3);
    }

    public final void loadHistory(SharedPreferences spf, v9.l_2 callback) {
        q5.b_2.q(spf, "spf");
        p2.g0_2.k(q5.b_2.a(fa.q0_2.c), null, null, new DeleteAccountRequest(spf, this, null, callback), 3);

    }

    public final void loadConfig(SharedPreferences prefs, v9.l_2 callback) {
        // Unlike the other loaders, prefs is not checked for null here.
        p2.g0_2.k(q5.b_2.a(fa.q0_2.c), null, null, new FetchBalanceAction(prefs, this, null, callback), 3);
    }

    public final void refreshSession(SharedPreferences spf, v9.l_2 callback) {
        q5.b_2.q(spf, "spf");
        p2.g0_2.k(q5.b_2.a(fa.q0_2.c), null, null, new ProfileRequest(spf, this, null, callback), 3);
    }

    public final void fetchPromos(SharedPreferences spf, v9.l_2 callback) {
        q5.b_2.q(spf, "spf");
        p2.g0_2.k(q5.b_2.a(fa.q0_2.c), null, null, new FetchSocialAction(spf, this, null, callback), 3);
    }

    public final void syncUser(SharedPreferences spf, String userid, int amount, String rewardAmount, v9.l_2 callback) {
        q5.b_2.q(spf, "spf");
        q5.b_2.q(userid, "userid");
        // The amount and reward strings go unchecked; only spf and userid are verified non-null
        // before launch.
        p2.g0_2.k(q5.b_2.a(fa.q0_2.c), null, null, new AddCoinsRequest(userid, this, rewardAmount, amount, spf, callback, null), 3);
    }

    public final void submitEvent(String g2, String adid, SharedPreferences spf, v9.l_2 flowCollector) {
        q5.b_2.q(g2, "g");
        // Only g2 is checked; adid and spf pass through unchecked.
        p2.g0_2.k(q5.b_2.a(fa.q0_2.c), null, null, new LoginRequest(spf, this, adid, g2, flowCollector, null), 3);
    }
}
