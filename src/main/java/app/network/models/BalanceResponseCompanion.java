/*
 * Returns the shared BalanceResponseSerializer instance as the KSerializer for BalanceResponse.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class BalanceResponseCompanion {
    public final KSerializer<BalanceResponse> serializer() {
        return BalanceResponseSerializer.INSTANCE;
    }
}
