package app.network.models;

/**
 * Serializer holder for History.
 */
public final class HistoryCompanion {
    public final qa.c_2 serializer() {
        return HistorySerializer.INSTANCE;
    }
}
