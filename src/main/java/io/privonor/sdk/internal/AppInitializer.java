package io.privonor.sdk.internal;

import android.content.Context;

import java.util.HashMap;

import reporting.AndroidDeviceInfo;
import reporting.SentryLevel;
import reporting.SentryClient;

/**
 * The SDK's process-wide start, run from every provider, receiver and service entry point: it
 * sets up the error-report client once. newReport(...)...send() is the SDK's error-report front;
 * reporting.SentryClient builds and posts the event.
 */
public final class AppInitializer {

    /**
     * The reporting DSN. Its host is a placeholder: network.NetworkClient sends to it only where a
     * setting points it at a real address.
     */
    static final String DSN = "https://errors.example/v1/frontend-error/sentry";

    /**
     * Volatile, so the unlocked check in initialize and readers on other threads see a fully built
     * object.
     */
    private static volatile AndroidDeviceInfo deviceInfo;
    private static volatile SentryClient client;

    private AppInitializer() {
    }

    public static void initialize(Context context) {
        // Fast path once set up. A null context is ignored, so a later call that has a context
        // still initializes.
        if (client != null || context == null) {
            return;
        }
        // The lock makes concurrent entry points create a single client.
        synchronized (AppInitializer.class) {
            if (client == null) {
                // The application context keeps the client from holding on to a screen.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                deviceInfo = new AndroidDeviceInfo(appContext);
                // deviceInfo is set before client, so anyone who sees the client also finds the
                // device info.
                client = new SentryClient(deviceInfo, DSN);
            }
        }
    }

    /** The SDK user the reports name; set by Playtime.init. */
    public static void setUserId(String userId) {
        // Read once into a local. Before initialize, the id is dropped rather than kept for later.
        AndroidDeviceInfo info = deviceInfo;
        if (info != null) {
            info.userId = userId;
        }
    }

    public static Report newReport(String tag) {
        return new Report(tag);
    }

    /**
     * One error report. send() hands it to the report client; before initialize has run there is
     * no client and the report is dropped.
     */
    public static final class Report {
        private final String tag;
        private final HashMap<String, String> extras = new HashMap<>();
        private String message;
        private Throwable throwable;

        Report(String tag) {
            this.tag = tag;
        }

        public Report setMessage(String message) {
            this.message = message;
            return this;
        }

        public Report setThrowable(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        public Report putExtra(String key, Object value) {
            // Values are stored as strings, so null becomes "null"; a repeated key keeps the last
            // value.
            extras.put(key, String.valueOf(value));
            return this;
        }

        public void send() {
            // Read once, so the null check and the send use the same client even if initialize
            // runs concurrently.
            SentryClient sentryClient = client;
            if (sentryClient == null) {
                Logger.warn("Playtime", "error report dropped, the SDK is not initialized: " + message);
                return;
            }
            sentryClient.send(tag, message, throwable, SentryLevel.ERROR, extras);
        }
    }
}
