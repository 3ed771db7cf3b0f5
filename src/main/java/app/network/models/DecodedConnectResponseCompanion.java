package app.network.models;

public final class DecodedConnectResponseCompanion {
    /**
     * Returns the single serializer instance for DecodedConnectResponse.
     */
    public final qa.c_2 serializer() {
        return DecodedConnectResponseSerializer.INSTANCE;
    }
}
