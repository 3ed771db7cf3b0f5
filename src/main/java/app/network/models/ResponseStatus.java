/*
 * Holds a required int status and an optional message, built through a masked constructor where
 * bit 1 is status and bit 2 is message; an absent message becomes null.
 */
package app.network.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ResponseStatus {
	public static final DeleteResponseCompanion Companion = new DeleteResponseCompanion();
	public final int status;
	public final String message;

	public ResponseStatus(int flag, int status, String message) {
		if ((flag & 1) == 0) {
			// A mask without bit 1 throws a missing field exception built from
			// DeleteResponseSerializer's descriptor.
			PluginExceptionsKt.throwMissingFieldException(flag, 1, DeleteResponseSerializer.descriptor);
			throw null;
		} else {
			this.status = status;
			if ((flag & 2) == 0) {
				this.message = null;
			} else {
				this.message = message;
			}
		}
	}
}
