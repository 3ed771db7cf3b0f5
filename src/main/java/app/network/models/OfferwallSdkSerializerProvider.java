package app.network.models;

import kotlinx.serialization.KSerializer;

public final class OfferwallSdkSerializerProvider {
    public final KSerializer<OfferwallSdk> serializer() {
        return OfferwallSdkSerializer.INSTANCE;
    }
}
