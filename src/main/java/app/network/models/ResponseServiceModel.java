/*
 * Holds a decoded response with a required int status, an optional list, an optional Boolean flag
 * and an optional key string. The masked constructor uses bit 1 for status, 2 for the list, 4 for
 * the flag and 8 for the key. It fills null for absent elements, except the flag, which falls back
 * to false. equals, hashCode and toString cover all four fields.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ResponseServiceModel {

	public static final ResponseServiceModelCompanion Companion = new ResponseServiceModelCompanion();

	/** The serializer, asked of the class itself as Kotlin callers do. */
	public static KSerializer<ResponseServiceModel> serializer() {
		return Companion.serializer();
	}

	public final int status;
	/**
	 * A raw List with no element type, so its contents are untyped here.
	 */
	public final List message;
	public final Boolean mixpanel;
	public final String mixpanelKey;

	public ResponseServiceModel(int flag, int status, List message, Boolean mixpanel, String mixpanelKey) {
		// status has no default, so a mask lacking bit 1 throws a missing field exception built
		// from the serializer's descriptor.
		if ((flag & 1) == 0) {
			PluginExceptionsKt.throwMissingFieldException(flag, 1, ResponseServiceModelSerializer.descriptor);
			throw null;
		} else {
			this.status = status;
			if ((flag & 2) == 0) {
				this.message = null;
			} else {
				this.message = message;
			}

			if ((flag & 4) == 0) {
				// An absent flag reads as false rather than null.
				this.mixpanel = Boolean.FALSE;
			} else {
				this.mixpanel = mixpanel;
			}

			if ((flag & 8) == 0) {
				this.mixpanelKey = null;
			} else {
				this.mixpanelKey = mixpanelKey;
			}
		}
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ResponseServiceModel)) {
			return false;
		} else {
			ResponseServiceModel otherModel = (ResponseServiceModel)other;
			int otherStatus = otherModel.status;
			if (this.status != otherStatus) {
				return false;
			} else if (!Intrinsics.areEqual(this.message, otherModel.message)) {
				return false;
			} else if (!Intrinsics.areEqual(this.mixpanel, otherModel.mixpanel)) {
				return false;
			} else if (!Intrinsics.areEqual(this.mixpanelKey, otherModel.mixpanelKey)) {
				return false;
			} else {
				return true;
			}
		}
	}

	public final int hashCode() {
		// The same multiply-by-31 fold as the other models: status first, then the list, flag and
		// key, with each null adding 0.
		int result = (Integer.hashCode(this.status) * 31);
		List messageValue = this.message;
		result = (result + (messageValue == null ? 0 : messageValue.hashCode())) * 31;
		Boolean mixpanelValue = this.mixpanel;
		result = (result + (mixpanelValue == null ? 0 : mixpanelValue.hashCode())) * 31;
		String keyValue = this.mixpanelKey;
		result += keyValue == null ? 0 : keyValue.hashCode();
		return result;
	}

	public final String toString() {
		// The key field is labelled with an underscore form rather than its Java field name.
		return "ResponseServiceModel(status=" + this.status + ", message=" + this.message + ", mixpanel=" + this.mixpanel + ", mixpanel_key=" + this.mixpanelKey + ')';
	}
}
