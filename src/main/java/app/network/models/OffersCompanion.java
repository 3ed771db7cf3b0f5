package app.network.models;

/**
 * Gives access to OffersSerializer.
 */
public final class OffersCompanion {
    public final qa.c_2 serializer() {
        return OffersSerializer.INSTANCE;
    }
}
