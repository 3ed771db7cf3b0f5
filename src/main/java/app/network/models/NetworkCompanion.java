/*
 * Returns NetworkSerializer's single instance as the serializer for Network.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class NetworkCompanion {

	public final KSerializer<Network> serializer() {
		return NetworkSerializer.INSTANCE;
	}
}
