/*
 * Runs an error report's HTTP request on the reporting network executor and reports the outcome to
 * a ResultCallback. send first maps the placeholder host to the configured address through
 * resolve, and refuses the request if no address is set. The worker thread then opens the
 * connection, writes the headers and body, reads the reply and wraps it in an HttpResult.
 * Callbacks run on the executor's thread, except the missing-address error, which runs on the
 * caller's thread.
 */
package network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import reporting.ExecutorType;
import reporting.HttpRequest;
import reporting.HttpResult;
import reporting.HttpStatusException;
import reporting.ResultCallback;
import reporting.ReportingSettings;

/**
 * The error-report client's HTTP call: sends a request on the network executor and hands the
 * result to the callback.
 *
 * The report URL's host, errors.example, is a placeholder. The setting (system property)
 * "privonor.errors.url" names the address that stands for it, e.g. http://127.0.0.1:8080; with no
 * setting the request is not sent and the callback gets an error.
 */
public final class NetworkClient {

  public static final String ERRORS_URL_SETTING = "privonor.errors.url";
  private static final String PLACEHOLDER = "https://errors.example";

  private NetworkClient() {
  }

  public static void send(final HttpRequest request, final ResultCallback callback) {
    // URLs outside the placeholder host pass through unchanged.
    final String url = resolve(request.url);
    if (url == null) {
      // The failure is reported on the calling thread, and no executor work is queued for a
      // request that cannot be sent.
      callback.onError(new IllegalStateException("No address set for " + request.url
          + " (setting " + ERRORS_URL_SETTING + ")"));
      return;
    }
    ReportingSettings.getInstance().getExecutor(ExecutorType.NETWORK).execute(new Runnable() {
      @Override
      public void run() {
        try {
          callback.onResult(execute(request, url));
        } catch (Exception e) {
          // Any exception while connecting, writing or reading goes to onError instead of
          // onResult.
          callback.onError(e);
        }
      }
    });
  }

  private static String resolve(String url) {
    // A null url comes back null, so send reports it as having no address.
    if (url == null || !url.startsWith(PLACEHOLDER)) {
      return url;
    }
    String base = System.getProperty(ERRORS_URL_SETTING);
    if (base == null || base.isEmpty()) {
      return null;
    }
    if (base.endsWith("/")) {
      base = base.substring(0, base.length() - 1);
    }
    return base + url.substring(PLACEHOLDER.length());
  }

  private static HttpResult execute(HttpRequest request, String url) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      connection.setRequestMethod(request.method);
      connection.setConnectTimeout(15000);
      connection.setReadTimeout(15000);
      for (Object entry : request.headers.entrySet()) {
        Map.Entry<?, ?> header = (Map.Entry<?, ?>) entry;
        connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
      }
      if (request.body != null) {
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
          out.write(request.body.getBytes(StandardCharsets.UTF_8));
        }
      }
      int code = connection.getResponseCode();
      // Codes of 400 and above carry their body on the error stream; getErrorStream can return
      // null, which read turns into a null body.
      InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
      String body = read(in);
      // Only 2xx counts as success; a 3xx body is read from the input stream but still gets an
      // HttpStatusException.
      return new HttpResult(code, body, code >= 200 && code < 300 ? null : new HttpStatusException(code, body));
    } finally {
      // disconnect runs even when writing or reading throws.
      connection.disconnect();
    }
  }

  private static String read(InputStream in) throws Exception {
    if (in == null) {
      return null;
    }
    try (InputStream stream = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      int n;
      while ((n = stream.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      // The whole reply is decoded as UTF-8, whatever charset the response declares.
      return out.toString("UTF-8");
    }
  }
}
