/*
 * Receives either the HttpResult of a request or the exception that stopped it.
 */
package reporting;

public interface ResultCallback {
  void onResult(HttpResult result);

  void onError(Exception exception);
}
