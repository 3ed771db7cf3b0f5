/*
 * Returns ProfileResponseSerializer's shared instance as the serializer for ProfileResponse.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class ProfileResponseCompanion {
    public final KSerializer<ProfileResponse> serializer() {
        return ProfileResponseSerializer.instance;
    }
}
