/*
 * Returns the shared GMsgSerializer instance as GMsg's serializer.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class GMsgCompanion {
    public final KSerializer<GMsg> serializer() {
        return GMsgSerializer.INSTANCE;
    }
}
