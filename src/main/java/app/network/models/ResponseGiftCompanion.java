/*
 * Returns the one shared ResponseGiftSerializer to callers going through the companion.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class ResponseGiftCompanion {
    public final KSerializer<ResponseGift> serializer() {
        return ResponseGiftSerializer.INSTANCE;
    }
}
