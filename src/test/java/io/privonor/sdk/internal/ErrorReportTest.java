/*
 * Starts a local HTTP server on a free port and points NetworkClient's error-report setting at it.
 * After AppInitializer has run, it reports an exception from SharedPreferencesProvider. The
 * server's handler records the request path and body, then releases a latch. The test waits for
 * that asynchronous post and checks the JSON event: message, tags, exception type and value, SDK
 * major version and app identifier.
 */
package io.privonor.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import network.NetworkClient;

/** An SDK error report, posted as JSON to the report address the setting names (here 127.0.0.1). */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {

    private HttpServer server;

    @After
    public void tearDown() {
        // The setting is a JVM system property. Clearing it keeps later tests in the same process
        // from posting to this server.
        System.clearProperty(NetworkClient.ERRORS_URL_SETTING);
        server.stop(0);
    }

    @Test
    public void reportReachesTheDsnAsJson() throws Exception {
        final AtomicReference<String> body = new AtomicReference<>();
        final AtomicReference<String> path = new AtomicReference<>();
        final CountDownLatch received = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, which is read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                body.set(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            path.set(exchange.getRequestURI().getPath());
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            // The latch is counted down last, after both values are set, so the test thread sees
            // them once await returns.
            received.countDown();
        });
        server.start();
        System.setProperty(NetworkClient.ERRORS_URL_SETTING, "http://127.0.0.1:" + server.getAddress().getPort());

        Context context = RuntimeEnvironment.getApplication();
        AppInitializer.initialize(context);
        SharedPreferencesProvider.reportError(context, new IllegalStateException("disk full"));

        // The post happens off the test thread, so the test waits up to 20 seconds for it.
        assertTrue("no report arrived", received.await(20, TimeUnit.SECONDS));
        assertEquals("/v1/frontend-error/sentry", path.get());
        JSONObject event = new JSONObject(body.get());
        assertEquals("Error in SharedPreferencesProvider", event.getJSONObject("message").getString("formatted"));
        assertEquals("Editor#apply", event.getJSONObject("tags").getString("MethodName"));
        assertEquals("webview", event.getJSONObject("tags").getString("tag"));
        JSONObject exception = event.getJSONObject("exception").getJSONArray("values").getJSONObject(0);
        assertEquals("IllegalStateException", exception.getString("type"));
        assertEquals("disk full", exception.getString("value"));
        assertEquals(3, event.getJSONObject("debug_meta").getJSONObject("sdk_info").getInt("version_major"));
        assertEquals(context.getPackageName(), event.getJSONObject("contexts").getJSONObject("app").getString("app_identifier"));
    }
}
