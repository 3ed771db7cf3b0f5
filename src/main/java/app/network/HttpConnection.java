/*
 * Serves two roles through the same loosely typed fields. As a GET client, the URL constructor
 * normalizes the address, and execute sends requestHeaders plus cookies from the webkit
 * CookieManager. It then records the status, the headers and a UTF-8 body, copies Set-Cookie
 * headers back into CookieManager, and sets completed. As an analytics listener, built with the
 * no-arg constructor and filled in from outside, onExceptionEvent hands a bundle to requestHeaders
 * and blocks on a latch that onEvent releases when an _ae event arrives. syncCookies reads
 * responseHeaders, so it works only after execute has stored them.
 */
package app.network;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsEventListener;
import analytics.AppExceptionListener;
import app.logging.ExceptionBridge;
import applog.AppLogger;
import text.TextChecks;
import crashlog.CrashlyticsLogger;

public final class HttpConnection implements AnalyticsEventListener, AppExceptionListener {
    public boolean completed;
    public ExceptionBridge requestHeaders;
    public Object responseBody;
    public Object responseHeaders;
    public int responseCode;
    public Object url;

    /**
     * A URI without a scheme is given http. Any parsing or malformed-URL failure is rethrown
     * unchanged through sneakyThrow.
     */
    public HttpConnection(String str) {
        try {
            this.completed = false;
            Uri parse = Uri.parse(str);
            if (parse.isRelative()) {
                parse = parse.buildUpon().scheme("http").build();
            }
            this.url = new URL(parse.toString());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public HttpConnection() {
    }

    /**
     * Stores each value of the named header in CookieManager against the request URL, then flushes
     * to persist them; a missing header changes nothing.
     */
    public final void syncCookies(String str) {
        List list = (List) ((Map) this.responseHeaders).get(str);
        if (list != null) {
            CookieManager cookieManager = CookieManager.getInstance();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                cookieManager.setCookie(((URL) this.url).toString(), (String) it.next());
            }
            cookieManager.flush();
        }
    }

    /**
     * Acts only while onExceptionEvent is waiting, which is when responseBody holds a latch;
     * events other than _ae are ignored.
     */
    @Override
    public final void onEvent(String str, Bundle bundle) {
        CountDownLatch countDownLatch = (CountDownLatch) this.responseBody;
        if (countDownLatch == null) {
            return;
        }
        if ("_ae".equals(str)) {
            countDownLatch.countDown();
        }
    }

    /**
     * Runs the whole request synchronously on the calling thread, so it blocks for the full
     * network round trip.
     */
    public final void execute() {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) ((URL) this.url).openConnection();
            Map headers = (Map) (Object) this.requestHeaders;
            // Null or empty header values are sent as empty strings.
            if (headers != null && !headers.isEmpty()) {
                Iterator it = ((Map) (Object) this.requestHeaders).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String value = (String) entry.getValue();
                    if (TextChecks.isNullOrEmpty(value)) {
                        value = "";
                    }
                    httpURLConnection.addRequestProperty((String) entry.getKey(), value);
                }
            }
            String cookie = CookieManager.getInstance().getCookie(((URL) this.url).toString());
            if (cookie != null && !cookie.isEmpty()) {
                httpURLConnection.addRequestProperty("Cookie", cookie);
            }
            // A first IOException is logged and the status is requested once more; a second
            // failure goes to the outer catch.
            try {
                this.responseCode = httpURLConnection.getResponseCode();
            } catch (IOException e) {
                AppLogger.warn("HttpConnection", e.getMessage());
                this.responseCode = httpURLConnection.getResponseCode();
            }
            this.responseHeaders = Collections.unmodifiableMap(httpURLConnection.getHeaderFields());
            InputStream inputStream;
            // Error statuses make getInputStream throw, so the error stream is read instead. If
            // that is null too, the body stays empty.
            try {
                inputStream = httpURLConnection.getInputStream();
            } catch (IOException e) {
                inputStream = httpURLConnection.getErrorStream();
            }
            String body = "";
            if (inputStream != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read <= 0) {
                        break;
                    } else {
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                }
                byteArrayOutputStream.close();
                inputStream.close();
                body = byteArrayOutputStream.toString("UTF-8");
            }
            this.responseBody = body;
            synchronized (this) {
                syncCookies("Set-Cookie");
                syncCookies("Set-Cookie2");
            }
            httpURLConnection.disconnect();
            // completed becomes true only on full success. Any failure disconnects and rethrows
            // the original throwable.
            this.completed = true;
        } catch (Throwable th) {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            throw sneakyThrow(th);
        }
    }

    // In this role the fields hold the lock (url), timeout (responseCode), its unit (responseHeaders) and the latch (responseBody).
    @Override
    public final void onExceptionEvent(Bundle bundle) {
        // Locking on url lets only one wait run at a time.
        synchronized (this.url) {
            CrashlyticsLogger crashlyticsLogger = CrashlyticsLogger.INSTANCE;
            Objects.toString(bundle);
            crashlyticsLogger.log(2);
            // The latch is in place before handle runs, so an _ae event raised during handle
            // already counts it down.
            this.responseBody = new CountDownLatch(1);
            this.completed = false;
            this.requestHeaders.handle(bundle);
            crashlyticsLogger.log(2);
            try {
                // await returns false on timeout, which leaves completed false; an interrupt is
                // logged and also leaves it false.
                if (((CountDownLatch) this.responseBody).await(this.responseCode, (TimeUnit) this.responseHeaders)) {
                    this.completed = true;
                    crashlyticsLogger.log(2);
                } else {
                    crashlyticsLogger.logError("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException ignored) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Clearing the latch makes onEvent ignore any late events.
            this.responseBody = null;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
