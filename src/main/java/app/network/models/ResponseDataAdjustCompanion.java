package app.network.models;

public final class ResponseDataAdjustCompanion {
    /**
     * Entry point returning the shared serializer instance for ResponseDataAdjust.
     */
    public final qa.c_2 serializer() {
        return ResponseDataAdjustSerializer.INSTANCE;
    }
}
