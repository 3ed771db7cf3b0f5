package app.network.models;

public final class RegisterResponseCompanion {
    /**
     * Returns the shared singleton, so no per-call instance is made.
     */
    public final qa.c_2 serializer() {
        return RegisterResponseSerializer.INSTANCE;
    }
}
