/*
 * Runs the API client's failure paths: no network, a refused password, an HTTP error and an
 * undecodable reply. The calls go through the call and launch helpers inherited from
 * ScreenTestSupport. Each test starts from cleared preferences and a new OfferSession over them.
 * Tests that need a bad server start a local HttpServer and point the app.base_url system property
 * at it. In finally, they put back the shared backend's address and stop the server.
 */
package app.apiclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import app.network.models.DecodeRegisterResponse;
import com.sun.net.httpserver.HttpServer;
import com.zennozo.rabbite.ScreenTestSupport;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The API client's failures, as the app starts its calls (OfferSession and the request classes):
 * each call's success is the screens' tests' part.
 */
public class NetworkLayerTest extends ScreenTestSupport {
    private Context context;
    private SharedPreferences prefs;
    private OfferSession session;

    @Before
    public void newSession() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences("net", Context.MODE_PRIVATE);
        // Clears what an earlier test left and stores a device id with surrounding blanks under
        // did. commit is used, not apply, so the write has finished before the session is built on
        // these prefs.
        prefs.edit().clear().putString("did", " device-1 ").commit();
        session = new OfferSession(prefs, new OfferSource(context));
    }

    /**
     * Asserts that a callback result is a Success, printing the result in the failure message
     * otherwise, and casts its data to the expected type.
     */
    private static <T> T success(Object result, Class<T> type) {
        assertTrue(String.valueOf(result), result instanceof Success);
        return type.cast(((Success) result).data);
    }

    /**
     * Asserts the result is a Failure and returns its exception's message, so tests can compare or
     * ignore it.
     */
    private static String failure(Object result) {
        assertTrue(String.valueOf(result), result instanceof Failure);
        return ((Failure) result).exception.getMessage();
    }

    @Test
    public void noNetworkFailsWithoutARequest() {
        // Robolectric's ConnectivityManager shadow is made to report no active network.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The balance, services and connect calls all end in a Failure with the same no-connection
        // message.
        assertEquals("No internet connection", failure(call(cb -> session.loadBalance(prefs, cb))));
        assertEquals("No internet connection", failure(call(cb -> session.loadServices(prefs, cb))));
        assertEquals("No internet connection", failure(call(cb -> launch(new ConnectCall(session, "us", "device-1", "", "", cb, prefs, null)))));
    }

    @Test
    public void wrongPasswordIsRefused() {
        // Registers an account first, so that the later login targets a known email.
        success(call(cb -> launch(new RegisterAction(prefs, "us", session, "none", "net@test.example", "User", "secret1", cb, null))), DecodeRegisterResponse.class);
        // The token left in prefs after registering is read, so the failed login can be shown not
        // to change it.
        String token = prefs.getString("token", null);
        // A wrong password comes back as a Success whose decoded response has status 0, not as a
        // Failure.
        DecodeRegisterResponse r = success(call(cb -> launch(new LoginAction(prefs, session, "net@test.example", "wrong!", cb, null))), DecodeRegisterResponse.class);
        assertEquals(0, r.status);
        // The refused login leaves the stored token as it was.
        assertEquals(token, prefs.getString("token", null));
    }

    @Test
    public void gameCoinsFailureReachesTheHandler() throws IOException {
        // Port 0 lets the system pick a free loopback port. Every /api/ request is answered with
        // 404, and length -1 means no body.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // The client reaches the server through the app.base_url system property, so this points
        // it at the local server.
        System.setProperty("app.base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        try {
            // Adding coins against the 404 must end in a Failure handed to the callback rather
            // than a thrown exception.
            failure(call(cb -> launch(new AddCoinsRequest("u1", session, "us", 5, prefs, cb, null))));
        } finally {
            // Restoring the backend address in finally keeps later tests on the usual backend even
            // when the assert fails.
            System.setProperty("app.base_url", backend.baseUrl());
            server.stop(0);
        }
    }

    @Test
    public void undecodableDataFails() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", exchange -> {
            // The reply is well-formed JSON with status 1, but its data field is not valid base64.
            // So decoding fails, not the HTTP call.
            byte[] body = "{\"status\":1,\"message\":\"ok\",\"data\":\"{not base64}\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("app.base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        try {
            // Login, Google sign-in and connect must each fail on that data.
            failure(call(cb -> launch(new LoginAction(prefs, session, "a@test.example", "secret1", cb, null))));
            failure(call(cb -> session.signInWithGoogle("g@test.example", "device-1", prefs, cb)));
            failure(call(cb -> launch(new ConnectCall(session, "us", "device-1", "", "", cb, prefs, null))));
            // None of the failed calls may have stored a token.
            assertFalse(prefs.contains("token"));
        } finally {
            System.setProperty("app.base_url", backend.baseUrl());
            server.stop(0);
        }
    }
}
