package app.network.models;

/**
 * Gives access to ResponseSocial's serializer.
 */
public final class ResponseSocialCompanion {
    public final qa.c_2 serializer() {
        return ResponseSocialSerializer.INSTANCE;
    }
}
