/*
 * Returns the shared OffersSerializer instance as the serializer for Offers.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class OffersCompanion {
    public final KSerializer<Offers> serializer() {
        return OffersSerializer.INSTANCE;
    }
}
