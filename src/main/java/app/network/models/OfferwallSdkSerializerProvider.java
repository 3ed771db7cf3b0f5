package app.network.models;

public final class OfferwallSdkSerializerProvider {
    public final qa.c_2 serializer() {
        return OfferwallSdkSerializer.INSTANCE;
    }
}
