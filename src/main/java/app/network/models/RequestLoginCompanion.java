package app.network.models;

public final class RequestLoginCompanion {

	/**
	 * Returns the single serializer instance used for DeviceRequest.
	 */
	public final qa.c_2 serializer() {
		return RequestLoginSerializer.INSTANCE;
	}
}
