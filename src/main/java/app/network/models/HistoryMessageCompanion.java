/*
 * Returns HistoryMessageSerializer.instance as the HistoryMessage serializer through the shared
 * companion.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class HistoryMessageCompanion {
    public final KSerializer<HistoryMessage> serializer() {
        return HistoryMessageSerializer.instance;
    }
}
