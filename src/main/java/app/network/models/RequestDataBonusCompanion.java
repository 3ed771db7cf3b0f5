package app.network.models;

public final class RequestDataBonusCompanion {
    /**
     * Returns the shared serializer singleton for RequestDataBonus.
     */
    public final qa.c_2 serializer() {
        return RequestDataBonusSerializer.INSTANCE;
    }
}
