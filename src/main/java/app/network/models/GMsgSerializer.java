/*
 * Converts GMsg objects to and from any kotlinx.serialization format as a structure of three
 * nullable strings, title, desc and mid, at element indices 0, 1 and 2. serialize opens a
 * structure, writes each string only when it is non-null or the encoder asks for defaults, and
 * closes it. deserialize reads elements in whatever order the decoder reports them, sets one bit
 * per element seen and passes that mask to GMsg's constructor. Both methods rely on the static
 * descriptor built once in the static block, so the indices they use must match its addElement
 * order.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GMsgSerializer implements GeneratedSerializer {
	public static final GMsgSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public void serialize(Encoder value, Object obj) {
		GMsg castValue = (GMsg)obj;
		Intrinsics.checkNotNullParameter(value, "encoder");
		Intrinsics.checkNotNullParameter(castValue, "value");

		PluginGeneratedSerialDescriptor descriptor = GMsgSerializer.descriptor;
		CompositeEncoder output = value.beginStructure(descriptor);

		String fieldValue = castValue.title;
		// A null title is left out entirely unless the format is set to encode defaults; a
		// non-null title is always written.
		if (output.shouldEncodeElementDefault(descriptor, 0) || fieldValue != null) {
			output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, fieldValue);
		}

		fieldValue = castValue.desc;
		if (output.shouldEncodeElementDefault(descriptor, 1) || fieldValue != null) {
			output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, fieldValue);
		}

		fieldValue = castValue.mid;
		if (output.shouldEncodeElementDefault(descriptor, 2) || fieldValue != null) {
			output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, fieldValue);
		}

		output.endStructure(descriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}

	@Override
	public final KSerializer[] childSerializers() {
		StringSerializer stringPri = StringSerializer.INSTANCE;
		// One serializer per element in descriptor order, each wrapped as nullable because every
		// GMsg field may be null.
		return new KSerializer[]{BuiltinSerializersKt.getNullable(stringPri), BuiltinSerializersKt.getNullable(stringPri), BuiltinSerializersKt.getNullable(stringPri)};
	}

	@Override
	public final Object deserialize(Decoder value) {
		Intrinsics.checkNotNullParameter(value, "decoder");

		PluginGeneratedSerialDescriptor descriptor = GMsgSerializer.descriptor;
		CompositeDecoder input = value.beginStructure(descriptor);
		int index;
		// Bit 1 marks title, 2 desc and 4 mid; reading only desc and mid gives 6, which tells the
		// constructor that title was absent.
		int bitMask = 0;
		boolean flag = true;
		Object title = null;
		Object desc = null;
		Object mid = null;

		while (flag) {
			// The decoder returns -1 once the structure has no more elements, which ends the loop.
			index = input.decodeElementIndex(descriptor);
			if (index != -1) {
				StringSerializer stringObj = StringSerializer.INSTANCE;
				switch (index) {
					case 0:
						// The value read so far is passed as the previous value for the decoder to
						// build on.
						title = input.decodeNullableSerializableElement(descriptor, 0, stringObj, title);
						bitMask |= 1;
						break;
					case 1:
						desc = input.decodeNullableSerializableElement(descriptor, 1, stringObj, desc);
						bitMask |= 2;
						break;
					case 2:
						mid = input.decodeNullableSerializableElement(descriptor, 2, stringObj, mid);
						bitMask |= 4;
						break;
					default:
						// Any index outside 0 to 2 has no field here and stops decoding with an
						// exception.
						throw new UnknownFieldException(index);
				}
			} else {
				flag = false;
			}
		}

		input.endStructure(descriptor);
		return new GMsg(bitMask, (String) title, (String) desc, (String) mid);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		GMsgSerializer instance = new GMsgSerializer();
		INSTANCE = instance;
		// The descriptor holds three elements, and its serial name is what formats see as the type
		// name.
		PluginGeneratedSerialDescriptor fswtDesc = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.GMsg", instance, 3);
		// true marks each element optional, so input lacking any of them still decodes.
		fswtDesc.addElement("title", true);
		fswtDesc.addElement("desc", true);
		fswtDesc.addElement("mid", true);
		descriptor = fswtDesc;
	}
}
