/*
 * Gives callers CatResponseSerializer.INSTANCE as the CatResponse serializer through the shared
 * companion.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class CatResponseCompanion {
    public final KSerializer<CatResponse> serializer() {
        return CatResponseSerializer.INSTANCE;
    }
}
