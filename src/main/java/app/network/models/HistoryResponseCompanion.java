package app.network.models;

public final class HistoryResponseCompanion {
    /**
     * Entry point returning the shared serializer instance for HistoryResponse.
     */
    public final qa.c_2 serializer() {
        return HistoryResponseSerializer.INSTANCE;
    }
}
