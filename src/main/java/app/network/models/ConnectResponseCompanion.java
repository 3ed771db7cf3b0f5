/*
 * Gives access to the shared ConnectResponseSerializer instance through serializer().
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class ConnectResponseCompanion {
    public final KSerializer<ConnectResponse> serializer() {
        return ConnectResponseSerializer.INSTANCE;
    }
}
