/*
 * Converts DeviceRequest objects to and from kotlinx.serialization formats as a five-element
 * structure: two required strings at indices 0 and 1 and three nullable strings at indices 2 to 4.
 * serialize writes the required pair every time, and writes each nullable string only when it is
 * non-null or defaults are requested. deserialize gathers elements in any order, records each one
 * in a bit mask and passes the mask with the values to DeviceRequest's masked constructor. Both
 * directions depend on the static descriptor, whose element order must match the indices used
 * here.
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

/**
 * Encodes and decodes DeviceRequest with the wire keys cc, did, rb, email and password.
 */
public final class RequestLoginSerializer implements GeneratedSerializer {
	/**
	 * The single shared instance, returned by RequestLoginCompanion.
	 */
	public static final RequestLoginSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public void serialize(Encoder value, Object obj) {
		DeviceRequest castValue = (DeviceRequest)obj;
		Intrinsics.checkNotNullParameter(value, "encoder");
		Intrinsics.checkNotNullParameter(castValue, "value");

		PluginGeneratedSerialDescriptor descriptor = RequestLoginSerializer.descriptor;
		CompositeEncoder output = value.beginStructure(descriptor);

		// cc and did are written every time as required strings, so they must not be null.
		CompositeEncoder valueNew = output;
		valueNew.encodeStringElement(descriptor, 0, castValue.cc);
		valueNew.encodeStringElement(descriptor, 1, castValue.did);

		String fieldValue = castValue.rb;
		// A null rb is omitted unless defaults are requested.
		if (output.shouldEncodeElementDefault(descriptor, 2) || fieldValue != null) {
			output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, fieldValue);
		}

		fieldValue = castValue.email;
		if (output.shouldEncodeElementDefault(descriptor, 3) || fieldValue != null) {
			output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, fieldValue);
		}

		fieldValue = castValue.password;
		// A null password is omitted in the same way; a non-null one is written as a plain string
		// element.
		if (output.shouldEncodeElementDefault(descriptor, 4) || fieldValue != null) {
			output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, fieldValue);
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
		// Indices 0 and 1 use the bare string serializer because cc and did cannot be null; the
		// rest are wrapped with getNullable.
		return new KSerializer[]{stringPri, stringPri, BuiltinSerializersKt.getNullable(stringPri), BuiltinSerializersKt.getNullable(stringPri), BuiltinSerializersKt.getNullable(stringPri)};
	}

	@Override
	public final Object deserialize(Decoder value) {
		Intrinsics.checkNotNullParameter(value, "decoder");

		PluginGeneratedSerialDescriptor descriptor = RequestLoginSerializer.descriptor;
		CompositeDecoder input = value.beginStructure(descriptor);
		int index;
		// Bits 1 and 2 mark cc and did, 4 rb, 8 email and 16 password; a complete input gives 31.
		int bitMask = 0;
		boolean flag = true;
		Object rb = null;
		Object email = null;
		Object password = null;
		// cc and did stay null until they are read; if either is absent, its bit is clear and the
		// DeviceRequest constructor receives null for it.
		String cc = null;
		String did = null;
		while (flag) {
			index = input.decodeElementIndex(descriptor);
			if (index != -1) {
				StringSerializer stringObj = StringSerializer.INSTANCE;
				switch (index) {
					case 0:
						// Required strings are read with decodeStringElement, so a null here cannot be decoded.
						cc = input.decodeStringElement(descriptor, 0);
						bitMask |= 1;
						break;
					case 1:
						did = input.decodeStringElement(descriptor, 1);
						bitMask |= 2;
						break;
					case 2:
						rb = input.decodeNullableSerializableElement(descriptor, 2, stringObj, rb);
						bitMask |= 4;
						break;
					case 3:
						email = input.decodeNullableSerializableElement(descriptor, 3, stringObj, email);
						bitMask |= 8;
						break;
					case 4:
						password = input.decodeNullableSerializableElement(descriptor, 4, stringObj, password);
						bitMask |= 16;
						break;
					default:
						// Any index beyond 4 ends decoding with an exception.
						throw new UnknownFieldException(index);
				}
			} else {
				flag = false;
			}
		}

		input.endStructure(descriptor);
		// For input with only cc and did the mask is 3, which tells the constructor that the three
		// nullable elements were absent.
		return new DeviceRequest(bitMask, cc, did, (String) rb, (String) email, (String) password);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		RequestLoginSerializer instance = new RequestLoginSerializer();
		INSTANCE = instance;
		// Formats use the descriptor's serial name as the type name, not the DeviceRequest class
		// name.
		PluginGeneratedSerialDescriptor fswtDesc = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.RequestLogin", instance, 5);
		// false makes cc and did mandatory in the descriptor; rb, email and password are added as
		// optional.
		fswtDesc.addElement("cc", false);
		fswtDesc.addElement("did", false);
		fswtDesc.addElement("rb", true);
		fswtDesc.addElement("email", true);
		fswtDesc.addElement("password", true);
		descriptor = fswtDesc;
	}
}
