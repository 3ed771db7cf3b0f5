package app.network.models;

public final class RequestGameDataCompanion {
    public final qa.c_2 serializer() {
        // Returns the RequestGameData serializer instance.
        return RequestGameDataSerializer.instance;
    }
}
