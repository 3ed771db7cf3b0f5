package app.network.models;

/**
 * Serializer holder for RequestRedeemGift.
 */
public final class RequestRedeemGiftCompanion {
    public final qa.c_2 serializer() {
        return RequestRedeemGiftSerializer.INSTANCE;
    }
}
