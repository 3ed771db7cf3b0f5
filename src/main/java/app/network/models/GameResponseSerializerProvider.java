/*
 * Returns the shared GameResponseSerializer instance; GameResponse holds one of these providers as
 * its Companion.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class GameResponseSerializerProvider {
    public final KSerializer<GameResponse> serializer() {
        return GameResponseSerializer.INSTANCE;
    }
}
