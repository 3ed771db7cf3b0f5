package app.network.models;

/**
 * Gives access to GMsg's serializer.
 */
public final class GMsgCompanion {
    public final qa.c_2 serializer() {
        return GMsgSerializer.INSTANCE;
    }
}
