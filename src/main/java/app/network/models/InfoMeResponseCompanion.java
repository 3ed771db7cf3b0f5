package app.network.models;

public final class InfoMeResponseCompanion {
    /**
     * Returns the shared singleton, so no per-call instance is made.
     */
    public final qa.c_2 serializer() {
        return InfoMeResponseSerializer.INSTANCE;
    }
}
