package app.network.models;

/**
 * Gives access to AdjustEventSerializer.
 */
public final class AdjustEventCompanion {
    public final qa.c_2 serializer() {
        return AdjustEventSerializer.INSTANCE;
    }
}
