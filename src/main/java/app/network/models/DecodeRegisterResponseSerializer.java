/*
 * Converts DecodeRegisterResponse to and from kotlinx.serialization formats with three properties:
 * a required int status, a required string message, and an optional nullable string written under
 * the key u for the userId field. Encoding always writes status and message, and writes u only
 * when it is non-null or defaults are requested. Decoding loops over the properties the decoder
 * reports, stores each one, and passes a bitmask of seen indices along with the values to the
 * DecodeRegisterResponse constructor.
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

public final class DecodeRegisterResponseSerializer implements GeneratedSerializer {
    public static final DecodeRegisterResponseSerializer INSTANCE = new DecodeRegisterResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.sampleapp.network.models.DecodeRegisterResponse", INSTANCE, 3);
        // false marks status and message as required; only u may be absent.
        builder.addElement("status", false);
        builder.addElement("message", false);
        builder.addElement("u", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        DecodeRegisterResponse value = (DecodeRegisterResponse) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = DecodeRegisterResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        CompositeEncoder encoderImpl = output;
        // Required properties are written unconditionally, with no default check.
        encoderImpl.encodeIntElement(descriptor, 0, value.status);
        encoderImpl.encodeStringElement(descriptor, 1, value.message);
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.userId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.userId);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer userIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Array order mirrors descriptor indices 0, 1 and 2: int status, non-null string message,
        // nullable string u.
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, userIdSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DecodeRegisterResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String message = null;
        boolean flag = true;
        Object userId = null;
        // i collects one bit per property read: 1 for status, 2 for message, 4 for u.
        int i = 0;
        int status = 0;
        while (flag) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        userId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, userId);
                        i |= 4;
                    } else {
                        // message is decoded as a non-null string, unlike u, which may arrive as
                        // an explicit null.
                        message = input.decodeStringElement(descriptor, 1);
                        i |= 2;
                    }
                } else {
                    status = input.decodeIntElement(descriptor, 0);
                    i |= 1;
                }
            } else {
                flag = false;
            }
        }
        input.endStructure(descriptor);
        // Decoding input with status and message but no u gives i = 3, and userId is passed as
        // null.
        return new DecodeRegisterResponse(i, status, message, (String) userId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
