/*
 * Returns the one shared ItemSerializer to callers going through the companion.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
    public final KSerializer<Item> serializer() {
        return ItemSerializer.INSTANCE;
    }
}
