/*
 * Returns the shared ServiceModelSerializer instance for ServiceModel.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class ServiceModelSerializerProvider {
    public final KSerializer<ServiceModel> serializer() {
        return ServiceModelSerializer.INSTANCE;
    }
}
