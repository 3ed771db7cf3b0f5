/*
 * Returns the shared ResponseRefSerializer instance used to encode and decode ResponseRef.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class ResponseRefCompanion {
    public final KSerializer<ResponseRef> serializer() {
        return ResponseRefSerializer.instance;
    }
}
