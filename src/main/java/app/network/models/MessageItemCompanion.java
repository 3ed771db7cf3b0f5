/*
 * Returns the shared MessageItemSerializer instance used to encode and decode MessageItem.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class MessageItemCompanion {
    public final KSerializer<MessageItem> serializer() {
        return MessageItemSerializer.instance;
    }
}
