/*
 * Supplies a map of extra key-value data on request.
 */
package app.network;

import java.util.Map;

public interface ExtrasProvider {
    Map getExtras();
}
