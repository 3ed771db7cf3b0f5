/*
 * Returns RequestRegisterSerializer.instance as the RequestRegister serializer through the shared
 * companion.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class RequestRegisterCompanion {
    public final KSerializer<RequestRegister> serializer() {
        return RequestRegisterSerializer.instance;
    }
}
