package app.network.models;

public final class ProfileResponseCompanion {
    /**
     * Entry point returning the shared serializer instance for ProfileResponse.
     */
    public final qa.c_2 serializer() {
        return ProfileResponseSerializer.INSTANCE;
    }
}
