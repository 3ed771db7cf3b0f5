/*
 * Hands out the shared DeleteResponseSerializer instance, typed as a serializer of ResponseStatus.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class DeleteResponseCompanion {
    public final KSerializer<ResponseStatus> serializer() {
        return DeleteResponseSerializer.instance;
    }
}
