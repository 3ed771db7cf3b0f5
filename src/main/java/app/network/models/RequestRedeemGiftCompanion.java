/*
 * Returns the shared RequestRedeemGiftSerializer instance as RequestRedeemGift's KSerializer.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class RequestRedeemGiftCompanion {
    public final KSerializer<RequestRedeemGift> serializer() {
        return RequestRedeemGiftSerializer.INSTANCE;
    }
}
