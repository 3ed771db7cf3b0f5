package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.network.models.AdjustEvent2;
import app.network.models.BalanceResponse;
import app.network.models.CatResponse;
import app.network.models.DecodeRegisterResponse;
import app.network.models.DecodedConnectResponse;
import app.network.models.GameResponse;
import app.network.models.HistoryMessage;
import app.network.models.HistoryResponse;
import app.network.models.InfoMeResponse;
import app.network.models.MessageItem;
import app.network.models.ProfileResponse;
import app.network.models.ResponseDataAdjust;
import app.network.models.ResponseDataRef;
import app.network.models.ResponseGift;
import app.network.models.ResponseRef;
import app.network.models.ResponseServiceModel;
import app.network.models.ResponseSocial;
import app.network.models.ResponseStatus;
import backend.BackendStandIn;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import startup.ContextInitializer;

/** Every backend call as the app starts it (OfferSession and the request classes), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    private static BackendStandIn backend;
    private static int users;
    private Context context;
    private SharedPreferences prefs;
    private OfferSession session;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = BackendStandIn.start(0);
        System.setProperty("app.base_url", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("app.base_url");
        backend.stop();
    }

    @Before
    public void newSession() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("net", Context.MODE_PRIVATE);
        prefs.edit().clear().putString("did", " device-1 ").commit();
        OfferCache.token = "";
        session = new OfferSession(prefs, new OfferSource(context));
    }

    /** Starts a call with a callback, then runs the main looper until the callback got its result there. */
    private static Object await(Consumer<Function1<Object, Unit>> start) throws InterruptedException {
        Object[] got = new Object[1];
        start.accept(result -> {
            got[0] = Looper.myLooper() == Looper.getMainLooper() ? result : "called off the main thread";
            return Unit.INSTANCE;
        });
        for (long end = System.currentTimeMillis() + 30_000; got[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return got[0];
    }

    /** Launches a request object on the IO dispatcher, as the screens do. */
    private static void launch(Object task) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) task);
    }

    private static <T> T success(Object result, Class<T> type) {
        assertTrue(String.valueOf(result), result instanceof Success);
        return type.cast(((Success) result).data);
    }

    private static String failure(Object result) {
        assertTrue(String.valueOf(result), result instanceof Failure);
        return ((Failure) result).exception.getMessage();
    }

    /** Registers a new user, who is then signed in on this session's preferences. */
    private DecodeRegisterResponse signUp(String referral) throws InterruptedException {
        String email = "user" + (++users) + "@test.example";
        return success(await(cb -> launch(new RegisterAction(prefs, "us", session, referral, email, "User" + users, "secret1", cb, null))), DecodeRegisterResponse.class);
    }

    @Test
    public void registerStoresTheToken() throws InterruptedException {
        DecodeRegisterResponse r = signUp("none");
        assertEquals(1, r.status);
        assertEquals(r.message, prefs.getString("token", null));
        assertEquals(r.message, OfferCache.token);
        assertEquals(r.userId, prefs.getString("userid", null));
    }

    @Test
    public void login() throws InterruptedException {
        String email = "user" + (users + 1) + "@test.example";
        signUp("none");
        prefs.edit().remove("token").commit();
        DecodeRegisterResponse r = success(await(cb -> launch(new LoginAction(prefs, session, email, "secret1", cb, null))), DecodeRegisterResponse.class);
        assertEquals(1, r.status);
        assertEquals(r.message, prefs.getString("token", null));
    }

    @Test
    public void googleLogin() throws InterruptedException {
        DecodeRegisterResponse r = success(await(cb -> session.submitEvent("g-token@test.example", "device-1", prefs, cb)), DecodeRegisterResponse.class);
        assertEquals(1, r.status);
        assertEquals(r.message, prefs.getString("token", null));
    }

    @Test
    public void connect() throws InterruptedException {
        String userId = signUp("none").userId;
        DecodedConnectResponse r = success(await(cb -> launch(new ConnectCall(session, "us", "device-1", "", "", cb, prefs, null))), DecodedConnectResponse.class);
        assertEquals(1, r.status);
        assertEquals(userId, r.userid);
        assertTrue(AuthUtils.loaded);
        assertEquals(100, AuthUtils.pendingCount);
        assertEquals("000000", ((Map) AuthUtils.offers.get(0)).get("app_id"));
        assertEquals("https://offers.example/wall", ((Map) AuthUtils.webOffers.get(0)).get("url"));
        assertEquals("1", ContextInitializer.gMessage.mid);
        assertTrue(prefs.getBoolean("g_msg", false));
    }

    @Test
    public void balance() throws InterruptedException {
        signUp("none");
        BalanceResponse r = success(await(cb -> session.loadConfig(prefs, cb)), BalanceResponse.class);
        assertEquals(1, r.status);
        assertEquals(0, (int) r.balance);
    }

    @Test
    public void meInfo() throws InterruptedException {
        signUp("none");
        InfoMeResponse r = success(await(cb -> launch(new MeInfoFetcher(prefs, session, null, cb))), InfoMeResponse.class);
        assertEquals(1, (int) r.status);
        assertEquals(4, r.name.split("@_@").length);
    }

    @Test
    public void profile() throws InterruptedException {
        signUp("none");
        ProfileResponse r = success(await(cb -> session.refreshSession(prefs, cb)), ProfileResponse.class);
        assertEquals(1, (int) r.status);
        assertEquals("user" + users + "@test.example", r.email);
        assertEquals(0, (int) r.bonusStatus);
    }

    @Test
    public void gameCoins() throws InterruptedException {
        String userId = signUp("none").userId;
        GameResponse r = success(await(cb -> session.syncUser(prefs, userId, 50, "game", cb)), GameResponse.class);
        assertEquals(1, r.status);
        assertEquals(50, (int) success(await(cb -> session.loadConfig(prefs, cb)), BalanceResponse.class).balance);
    }

    @Test
    public void welcomeBonus() throws InterruptedException {
        String userId = signUp("none").userId;
        ResponseStatus r = success(await(cb -> launch(new AddCoinsCall(userId, 100, session, prefs, cb, null))), ResponseStatus.class);
        assertEquals(1, r.status);
    }

    @Test
    public void adjustKey() throws InterruptedException {
        String userId = signUp("none").userId;
        ResponseDataAdjust r = success(await(cb -> launch(new GetAdjustKeyTask(session, userId, prefs, cb, null))), ResponseDataAdjust.class);
        assertEquals("testadjustky", r.adjustKey);
        AdjustEvent2 second = r.adjustEvents.get(1);
        assertEquals("ev5000", second.eventName);
        assertEquals(5000, second.eventValue);
    }

    @Test
    public void gifts() throws InterruptedException {
        signUp("none");
        CatResponse r = success(await(cb -> launch(new FetchGiftAction(prefs, session, null, cb))), CatResponse.class);
        assertEquals(1, r.status);
        assertEquals(2, r.cat.size());
        assertTrue(r.hist.isEmpty());
    }

    @Test
    public void redeemAndHistory() throws InterruptedException {
        String userId = signUp("none").userId;
        success(await(cb -> session.syncUser(prefs, userId, 3000, "game", cb)), GameResponse.class);
        ResponseGift gift = success(await(cb -> launch(new GiftPoster(session, "+100", "3", "User", prefs, cb, null))), ResponseGift.class);
        assertEquals(1, gift.status);
        HistoryResponse r = success(await(cb -> launch(new FetchHistoryAction(prefs, session, null, cb))), HistoryResponse.class);
        assertEquals(1, r.status);
        assertEquals(-2000, (int) ((HistoryMessage) r.message.get(0)).points);
        assertEquals("game_activity", ((HistoryMessage) r.message.get(1)).type);
    }

    @Test
    public void referrals() throws InterruptedException {
        signUp("none");
        String token = prefs.getString("token", null);
        String code = success(await(cb -> session.refreshSession(prefs, cb)), ProfileResponse.class).code;
        signUp(code);
        prefs.edit().putString("token", token).commit();
        ResponseRef count = success(await(cb -> launch(new RefCountRequest(prefs, session, null, cb))), ResponseRef.class);
        assertEquals(1, count.status);
        assertEquals(1, (int) count.ref);
        ResponseDataRef r = success(await(cb -> launch(new HistoryRefRequest(prefs, session, null, cb))), ResponseDataRef.class);
        assertEquals("User" + users, ((MessageItem) r.message.get(0)).name);
    }

    @Test
    public void socialNetworks() throws InterruptedException {
        signUp("none");
        ResponseSocial r = success(await(cb -> session.fetchPromos(prefs, cb)), ResponseSocial.class);
        assertEquals(1, r.status);
        assertEquals(1, r.networks.size());
    }

    @Test
    public void services() throws InterruptedException {
        ResponseServiceModel r = success(await(cb -> session.loadOffers(prefs, cb)), ResponseServiceModel.class);
        assertEquals(1, r.status);
        assertEquals(2, r.message.size());
    }

    @Test
    public void deleteAccount() throws InterruptedException {
        signUp("none");
        ResponseStatus r = success(await(cb -> session.load(prefs, cb)), ResponseStatus.class);
        assertEquals(1, r.status);
        assertNull(prefs.getString("token", null));
    }

    @Test
    public void noNetworkFailsWithoutARequest() throws InterruptedException {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("No internet connection", failure(await(cb -> session.loadConfig(prefs, cb))));
        assertEquals("No internet connection", failure(await(cb -> session.loadOffers(prefs, cb))));
        assertEquals("No internet connection", failure(await(cb -> launch(new ConnectCall(session, "us", "device-1", "", "", cb, prefs, null)))));
    }

    @Test
    public void wrongPasswordIsRefused() throws InterruptedException {
        String email = "user" + (users + 1) + "@test.example";
        signUp("none");
        String token = prefs.getString("token", null);
        DecodeRegisterResponse r = success(await(cb -> launch(new LoginAction(prefs, session, email, "wrong!", cb, null))), DecodeRegisterResponse.class);
        assertEquals(0, r.status);
        assertEquals(token, prefs.getString("token", null));
    }

    @Test
    public void undecodableDataFails() throws IOException, InterruptedException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", exchange -> {
            byte[] body = "{\"status\":1,\"message\":\"ok\",\"data\":\"{not base64}\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("app.base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        try {
            failure(await(cb -> launch(new LoginAction(prefs, session, "a@test.example", "secret1", cb, null))));
            failure(await(cb -> session.submitEvent("g@test.example", "device-1", prefs, cb)));
            failure(await(cb -> launch(new ConnectCall(session, "us", "device-1", "", "", cb, prefs, null))));
            assertFalse(prefs.contains("token"));
        } finally {
            System.setProperty("app.base_url", backend.baseUrl());
            server.stop(0);
        }
    }

    @Test
    public void redeemingMoreThanTheBalanceIsRefused() throws InterruptedException {
        signUp("none");
        ResponseGift r = success(await(cb -> launch(new GiftPoster(session, "me@test.example", "1", "User", prefs, cb, null))), ResponseGift.class);
        assertEquals(0, r.status);
        assertEquals("Not enough coins for this gift", r.message);
    }
}
