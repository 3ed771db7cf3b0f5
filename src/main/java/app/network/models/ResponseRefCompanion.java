package app.network.models;

public final class ResponseRefCompanion {
    /**
     * Returns the ResponseRef serializer instance.
     */
    public final qa.c_2 serializer() {
        return ResponseRefSerializer.instance;
    }
}
