/*
 * Returns the single InfoMeResponseSerializer instance used to encode and decode InfoMeResponse.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class InfoMeResponseCompanion {
    public final KSerializer<InfoMeResponse> serializer() {
        return InfoMeResponseSerializer.INSTANCE;
    }
}
