package app.network.models;

public final class ResponseServiceModelCompanion {
	/**
	 * Returns the single serializer instance used for ResponseServiceModel.
	 */
	public final qa.c_2 serializer() {
		return ResponseServiceModelSerializer.INSTANCE;
	}
}
