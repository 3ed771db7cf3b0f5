/*
 * Hands out the shared RequestGameDataSerializer instance that encodes and decodes
 * RequestGameData.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class RequestGameDataCompanion {
    public final KSerializer<RequestGameData> serializer() {
        return RequestGameDataSerializer.instance;
    }
}
