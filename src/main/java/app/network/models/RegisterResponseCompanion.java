/*
 * Hands out the RegisterResponseSerializer instance for encoding and decoding RegisterResponse.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class RegisterResponseCompanion {
    public final KSerializer<RegisterResponse> serializer() {
        return RegisterResponseSerializer.INSTANCE;
    }
}
