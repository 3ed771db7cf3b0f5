/*
 * Returns the shared RequestLoginGSerializer instance typed for RequestLoginG, which keeps one of
 * these providers as its Companion.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class OffersSerializerProvider {
    public final KSerializer<RequestLoginG> serializer() {
        return RequestLoginGSerializer.INSTANCE;
    }
}
