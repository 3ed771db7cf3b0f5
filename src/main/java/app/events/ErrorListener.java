/*
 * Single-method callback that is handed an Exception to deal with.
 */
package app.events;

public interface ErrorListener {
    void onError(Exception e);
}
