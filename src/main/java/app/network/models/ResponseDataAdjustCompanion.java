/*
 * Returns ResponseDataAdjustSerializer's shared instance as the serializer for ResponseDataAdjust.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class ResponseDataAdjustCompanion {
    public final KSerializer<ResponseDataAdjust> serializer() {
        return ResponseDataAdjustSerializer.INSTANCE;
    }
}
