/*
 * Returns HistoryResponseSerializer's single instance as the serializer for HistoryResponse.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class HistoryResponseCompanion {
    public final KSerializer<HistoryResponse> serializer() {
        return HistoryResponseSerializer.INSTANCE;
    }
}
