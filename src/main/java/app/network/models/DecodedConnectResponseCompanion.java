/*
 * Returns the DecodedConnectResponseSerializer instance that the static
 * DecodedConnectResponse.serializer() delegates to.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class DecodedConnectResponseCompanion {
    public final KSerializer<DecodedConnectResponse> serializer() {
        return DecodedConnectResponseSerializer.INSTANCE;
    }
}
