/*
 * Converts ConnectResponse to and from any kotlinx.serialization format, using one static
 * descriptor that lists two optional string properties, message and data, at indices 0 and 1.
 * serialize writes each property only when the encoder asks for defaults or the value is non-null.
 * deserialize reads properties in whatever order the decoder reports them, records each seen index
 * as a bit, and hands that mask to the ConnectResponse constructor. The descriptor indices, the
 * bit values and the childSerializers order must stay aligned.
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

public final class ConnectResponseSerializer implements GeneratedSerializer {
    public static final ConnectResponseSerializer INSTANCE = new ConnectResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 2 is the property count; it must match the number of addElement() calls and the indices 0 and
        // 1 used below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.sampleapp.network.models.ConnectResponse", INSTANCE, 2);
        // The true flag marks the property optional, so input without it still decodes and the
        // field becomes null.
        builder.addElement("message", true);
        builder.addElement("data", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ConnectResponse value = (ConnectResponse) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = ConnectResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null message is left out of the output rather than written as null, unless the
        // encoder's settings request defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.message != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.message);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.data != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.data);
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
        // Position 0 is message and position 1 is data, matching the descriptor indices; both are
        // nullable strings.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ConnectResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object message = null;
        boolean flag = true;
        Object data = null;
        int i = 0;
        while (flag) {
            // decodeElementIndex returns -1 once the structure has no more properties. Any index
            // other than 0 or 1 ends decoding with UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    data = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, data);
                    i |= 2;
                } else {
                    // The current value is passed in as the previous one, so a repeated key
                    // replaces it; the bit is set either way.
                    message = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, message);
                    i |= 1;
                }
            } else {
                flag = false;
            }
        }
        input.endStructure(descriptor);
        // For input containing only data, i ends as 2, so the constructor keeps data and leaves
        // message null.
        return new ConnectResponse(i, (String) message, (String) data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
