/*
 * Hands out the shared AdjustEventSerializer instance as the serializer for AdjustEventData.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class AdjustEventCompanion {
    public final KSerializer<AdjustEventData> serializer() {
        return AdjustEventSerializer.INSTANCE;
    }
}
