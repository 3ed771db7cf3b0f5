/*
 * Returns RequestLoginSerializer as the serializer for DeviceRequest, for callers that ask the
 * type for it.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class RequestLoginCompanion {

	public final KSerializer<DeviceRequest> serializer() {
		return RequestLoginSerializer.INSTANCE;
	}
}
