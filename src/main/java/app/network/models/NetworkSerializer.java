/*
 * Converts Network objects to and from kotlinx.serialization formats as a six-element structure: a
 * required int id followed by a nullable name, icon, description, coins and url. serialize always
 * writes id and skips each optional element that holds its default, unless the encoder asks for
 * defaults. deserialize collects elements in any order, builds a bit mask of those seen and hands
 * everything to Network's masked constructor, which fills defaults and rejects a missing id.
 * ResponseSocialSerializer reuses INSTANCE for each list element.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NetworkSerializer implements GeneratedSerializer {

	public static final NetworkSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public void serialize(Encoder value, Object obj) {
		Network castValue = (Network)obj;
		Intrinsics.checkNotNullParameter(value, "encoder");
		Intrinsics.checkNotNullParameter(castValue, "value");

		PluginGeneratedSerialDescriptor descriptor = NetworkSerializer.descriptor;
		CompositeEncoder output = value.beginStructure(descriptor);
		// id is non-nullable and required, so it is written every time with the primitive int
		// call.
		output.encodeIntElement(descriptor, 0, castValue.id);

		String fieldValue = castValue.networkName;
		if (output.shouldEncodeElementDefault(descriptor, 1) || fieldValue != null) {
			output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, fieldValue);
		}

		fieldValue = castValue.networkIcon;
		if (output.shouldEncodeElementDefault(descriptor, 2) || fieldValue != null) {
			output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, fieldValue);
		}

		fieldValue = castValue.description;
		if (output.shouldEncodeElementDefault(descriptor, 3) || fieldValue != null) {
			output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, fieldValue);
		}

		// coins is written unless it holds the default value 0
		Integer fieldValueObj = castValue.coins;
		// A null coins value differs from its default of 0, so it is written as an explicit null;
		// only a value of exactly 0 is skipped.
		if (output.shouldEncodeElementDefault(descriptor, 4) || fieldValueObj == null || fieldValueObj.intValue() != 0) {
			output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, fieldValueObj);
		}

		fieldValue = castValue.url;
		if (output.shouldEncodeElementDefault(descriptor, 5) || fieldValue != null) {
			output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, fieldValue);
		}

		output.endStructure(descriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
	}

	@Override
	public final KSerializer[] childSerializers() {
		IntSerializer intPri = IntSerializer.INSTANCE;
		StringSerializer stringObj = StringSerializer.INSTANCE;
		// Element serializers in index order; only id is non-nullable, so the others are wrapped
		// with getNullable.
		return new KSerializer[]{intPri, BuiltinSerializersKt.getNullable(stringObj), BuiltinSerializersKt.getNullable(stringObj), BuiltinSerializersKt.getNullable(stringObj), BuiltinSerializersKt.getNullable(intPri), BuiltinSerializersKt.getNullable(stringObj)};
	}

	@Override
	public final Object deserialize(Decoder value) {
		Intrinsics.checkNotNullParameter(value, "decoder");

		PluginGeneratedSerialDescriptor descriptor = NetworkSerializer.descriptor;
		CompositeDecoder input = value.beginStructure(descriptor);
		int index;
		int bitMask = 0;
		boolean flag = true;
		Object networkName = null;
		Object networkIcon = null;
		Object description = null;
		Object coins = null;
		Object url = null;
		// 0 is only a placeholder; if id never arrives, bit 1 stays clear and the constructor
		// throws.
		int id = 0;
		while (flag) {
			index = input.decodeElementIndex(descriptor);
			if (index != -1) {
				StringSerializer stringObj = StringSerializer.INSTANCE;
				switch (index) {
					case 0:
						id = input.decodeIntElement(descriptor, 0);
						bitMask |= 1;
						break;
					case 1:
						networkName = input.decodeNullableSerializableElement(descriptor, 1, stringObj, networkName);
						bitMask |= 2;
						break;
					case 2:
						networkIcon = input.decodeNullableSerializableElement(descriptor, 2, stringObj, networkIcon);
						bitMask |= 4;
						break;
					case 3:
						description = input.decodeNullableSerializableElement(descriptor, 3, stringObj, description);
						bitMask |= 8;
						break;
					case 4:
						// Coins uses the int serializer through the nullable element call, so
						// either a null or an int is accepted.
						coins = input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, coins);
						bitMask |= 16;
						break;
					case 5:
						url = input.decodeNullableSerializableElement(descriptor, 5, stringObj, url);
						bitMask |= 32;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			} else {
				flag = false;
			}
		}

		input.endStructure(descriptor);
		// For input holding only id and url the mask is 1 + 32 = 33, so the constructor keeps id
		// and url and defaults the rest, with coins set to 0.
		return new Network(bitMask, id, (String) networkName, (String) networkIcon, (String) description, (Integer) coins, (String) url);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		NetworkSerializer instance = new NetworkSerializer();
		INSTANCE = instance;
		// Six elements, in the same order as the indices used in serialize and deserialize.
		PluginGeneratedSerialDescriptor fswtDesc = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.Network", instance, 6);
		// false makes id mandatory; every other element is added as optional.
		fswtDesc.addElement("id", false);
		// The serial names use underscores, so the input keys are network_name and network_icon,
		// not the Java field names.
		fswtDesc.addElement("network_name", true);
		fswtDesc.addElement("network_icon", true);
		fswtDesc.addElement("description", true);
		fswtDesc.addElement("coins", true);
		fswtDesc.addElement("url", true);
		descriptor = fswtDesc;
	}
}
