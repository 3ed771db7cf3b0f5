/*
 * Returns RequestDataBonusSerializer.INSTANCE for the static RequestDataBonus.serializer() to hand
 * out.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class RequestDataBonusCompanion {
    public final KSerializer<RequestDataBonus> serializer() {
        return RequestDataBonusSerializer.INSTANCE;
    }
}
