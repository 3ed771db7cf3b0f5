/*
 * Returns the one shared DecodeRegisterResponseSerializer to callers that go through the
 * companion.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class DecodeRegisterResponseCompanion {
    public final KSerializer<DecodeRegisterResponse> serializer() {
        return DecodeRegisterResponseSerializer.INSTANCE;
    }
}
