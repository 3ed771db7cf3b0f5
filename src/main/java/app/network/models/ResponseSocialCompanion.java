/*
 * Returns the shared ResponseSocialSerializer instance as the serializer for ResponseSocial.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class ResponseSocialCompanion {
    public final KSerializer<ResponseSocial> serializer() {
        return ResponseSocialSerializer.INSTANCE;
    }
}
