package app.network.models;

/**
 * Serializer holder for BalanceResponse, reached through its Companion field.
 */
public final class BalanceResponseCompanion {
    public final qa.c_2 serializer() {
        return BalanceResponseSerializer.INSTANCE;
    }
}
