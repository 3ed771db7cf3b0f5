package app.network.models;

public final class OffersSerializerProvider {
    /**
     * This returns the RequestLoginG serializer, not one for Offers; the class is also the
     * Companion type of RequestLoginG.
     */
    public final qa.c_2 serializer() {
        return RequestLoginGSerializer.INSTANCE;
    }
}
