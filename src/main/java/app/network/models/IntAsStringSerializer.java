/*
 * Writes an int as its decimal text and reads decimal text back to an int, so a number can travel
 * where the format expects a string; for example 42 is written as "42" and "-7" reads back as -7.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IntAsStringSerializer implements KSerializer {
	public static final IntAsStringSerializer INSTANCE;
	public static final SerialDescriptor descriptor;

	@Override
	public void serialize(Encoder encoder, Object obj) {
		int value = ((Number) obj).intValue();
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		// String.valueOf gives the plain decimal form, with a leading minus for negatives.
		encoder.encodeString(String.valueOf(value));
	}

	@Override
	public Object deserialize(Decoder decoder) {
		int parsed = 0;
		Intrinsics.checkNotNullParameter(decoder, "decoder");

		try {
			// parseInt also rejects text with spaces, decimals or values beyond the int range, so
			// "3.5" or "9999999999" come back as 0 too.
			parsed = Integer.parseInt(decoder.decodeString());
		} catch (NumberFormatException ignored) {
			// a value that is not a number decodes as 0
		}

		return parsed;
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		IntAsStringSerializer instance = new IntAsStringSerializer();
		INSTANCE = instance;
		// The descriptor declares a primitive string kind, matching what serialize writes.
		descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("event_value", PrimitiveKind.STRING.INSTANCE);
	}
}
