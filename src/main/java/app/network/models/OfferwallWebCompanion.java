/*
 * Returns OfferwallWebSerializer.INSTANCE as the OfferwallWeb serializer through the shared
 * companion.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class OfferwallWebCompanion {
    public final KSerializer<OfferwallWeb> serializer() {
        return OfferwallWebSerializer.INSTANCE;
    }
}
