/*
 * Returns the shared RequestDataAdjustSerializer instance as RequestDataAdjust's KSerializer.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class RequestDataAdjustCompanion {
    public final KSerializer<RequestDataAdjust> serializer() {
        return RequestDataAdjustSerializer.INSTANCE;
    }
}
