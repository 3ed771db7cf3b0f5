/*
 * Generic listener that receives either a typed result or the exception that prevented it.
 */
package reporting;

public interface Callback<T> {

  void onSuccess(T result);

  void onError(Exception exception);
}
