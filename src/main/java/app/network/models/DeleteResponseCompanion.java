package app.network.models;

public final class DeleteResponseCompanion {
    public final qa.c_2 serializer() {
        // Returns the DeleteResponse serializer instance.
        return DeleteResponseSerializer.instance;
    }
}
