/*
 * Returns the shared ResponseDataRefSerializer used for ResponseDataRef values.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class ResponseDataRefCompanion {
    public final KSerializer<ResponseDataRef> serializer() {
        return ResponseDataRefSerializer.INSTANCE;
    }
}
