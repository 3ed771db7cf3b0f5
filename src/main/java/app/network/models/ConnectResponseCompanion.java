package app.network.models;

public final class ConnectResponseCompanion {
    /**
     * Returns the shared singleton, so no per-call instance is made.
     */
    public final qa.c_2 serializer() {
        return ConnectResponseSerializer.INSTANCE;
    }
}
