package app.network.models;

public final class ServiceModelSerializerProvider {
    public final qa.c_2 serializer() {
        return ServiceModelSerializer.INSTANCE;
    }
}
