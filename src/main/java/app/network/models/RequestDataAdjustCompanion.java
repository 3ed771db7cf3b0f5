package app.network.models;

/**
 * Serializer holder for RequestDataAdjust.
 */
public final class RequestDataAdjustCompanion {
    public final qa.c_2 serializer() {
        return RequestDataAdjustSerializer.INSTANCE;
    }
}
