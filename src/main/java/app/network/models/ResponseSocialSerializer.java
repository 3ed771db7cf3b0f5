/*
 * Converts ResponseSocial objects to and from kotlinx.serialization formats as a required int
 * status and a nullable list of Network entries. serialize writes status every time, and writes
 * the list only when it is non-null or defaults are requested. deserialize reads both elements in
 * any order, records a bit per element and calls ResponseSocial's masked constructor. Each list
 * element goes through NetworkSerializer via an ArrayListSerializer, so Network's rules, such as
 * its required id, apply to every entry.
 */
package app.network.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ResponseSocialSerializer implements GeneratedSerializer {

	public static final ResponseSocialSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public void serialize(Encoder value, Object obj) {
		ResponseSocial castValue = (ResponseSocial)obj;
		Intrinsics.checkNotNullParameter(value, "encoder");
		Intrinsics.checkNotNullParameter(castValue, "value");

		PluginGeneratedSerialDescriptor descriptor = ResponseSocialSerializer.descriptor;
		CompositeEncoder output = value.beginStructure(descriptor);
		// status is non-nullable and required, so it is always written.
		output.encodeIntElement(descriptor, 0, castValue.status);

		List fieldValue = castValue.networks;
		if (output.shouldEncodeElementDefault(descriptor, 1) || fieldValue != null) {
			// A new ArrayListSerializer is built on each call, and it delegates every element to
			// NetworkSerializer.INSTANCE.
			output.encodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer(NetworkSerializer.INSTANCE), fieldValue);
		}

		output.endStructure(descriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}

	@Override
	public final KSerializer[] childSerializers() {
		KSerializer listSerializer = new ArrayListSerializer(NetworkSerializer.INSTANCE);
		// The list serializer is wrapped with getNullable because networks may be null; status
		// stays a plain int.
		return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(listSerializer)};
	}

	@Override
	public final Object deserialize(Decoder value) {
		Intrinsics.checkNotNullParameter(value, "decoder");

		PluginGeneratedSerialDescriptor descriptor = ResponseSocialSerializer.descriptor;
		CompositeDecoder input = value.beginStructure(descriptor);
		int index;
		int bitMask = 0;
		boolean flag = true;
		// This is only a placeholder; without a status element, bit 1 stays clear in the mask
		// passed to ResponseSocial.
		int status = 0;
		Object networks = null;
		while (flag) {
			index = input.decodeElementIndex(descriptor);
			if (index != -1) {
				switch (index) {
					case 0:
						status = input.decodeIntElement(descriptor, 0);
						bitMask |= 1;
						break;
					case 1:
						// A failure in any single Network entry, such as a missing id, aborts
						// decoding of the whole response.
						networks = input.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer(NetworkSerializer.INSTANCE), networks);
						bitMask |= 2;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			} else {
				flag = false;
			}
		}

		input.endStructure(descriptor);
		// Input with status alone gives mask 1; with both elements it gives 3.
		return new ResponseSocial(bitMask, status, (List) networks);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		ResponseSocialSerializer instance = new ResponseSocialSerializer();
		INSTANCE = instance;
		PluginGeneratedSerialDescriptor fswtDesc = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.ResponseSocial", instance, 2);
		// The descriptor makes status mandatory and networks optional.
		fswtDesc.addElement("status", false);
		fswtDesc.addElement("networks", true);
		descriptor = fswtDesc;
	}
}
