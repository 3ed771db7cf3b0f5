/*
 * Returns the one shared RequestDataSerializer to callers going through the companion.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class RequestDataCompanion {
    public final KSerializer<RequestData> serializer() {
        return RequestDataSerializer.INSTANCE;
    }
}
