/*
 * Returns the shared HistorySerializer instance as History's KSerializer.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class HistoryCompanion {
    public final KSerializer<History> serializer() {
        return HistorySerializer.INSTANCE;
    }
}
