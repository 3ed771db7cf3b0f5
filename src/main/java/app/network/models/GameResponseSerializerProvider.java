package app.network.models;

public final class GameResponseSerializerProvider {
    public final qa.c_2 serializer() {
        return GameResponseSerializer.INSTANCE;
    }
}
