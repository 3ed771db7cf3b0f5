package app.network.models;

public final class NetworkCompanion {

	/**
	 * Returns the single serializer instance used for Network.
	 */
	public final qa.c_2 serializer() {
		return NetworkSerializer.INSTANCE;
	}
}
