/*
 * Returns the shared ResponseServiceModelSerializer, which ResponseServiceModel.serializer() also
 * reaches through this companion.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;

public final class ResponseServiceModelCompanion {
	public final KSerializer<ResponseServiceModel> serializer() {
		return ResponseServiceModelSerializer.instance;
	}
}
