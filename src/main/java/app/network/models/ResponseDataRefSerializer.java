/*
 * Converts ResponseDataRef to and from kotlinx.serialization formats, with a required int status
 * at index 0 and an optional list at index 1 whose items go through
 * MessageItemSerializer.instance. serialize always writes status, and writes the list only when it
 * is non-null or defaults are requested. deserialize collects the properties in any order into
 * locals and a bitmask, then lets the ResponseDataRef constructor enforce that status was present.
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

public final class ResponseDataRefSerializer implements GeneratedSerializer {
    public static final ResponseDataRefSerializer INSTANCE = new ResponseDataRefSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.sampleapp.network.models.ResponseDataRef", INSTANCE, 2);
        // false makes status required; true lets message be missing from the input.
        builder.addElement("status", false);
        builder.addElement("message", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ResponseDataRef value = (ResponseDataRef) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = ResponseDataRefSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Unlike message, status is written even when it is 0, since it is required.
        output.encodeIntElement(descriptor, 0, value.status);
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            // A new ArrayListSerializer wraps the item serializer on each call. Its element
            // serializer must match the one in childSerializers and deserialize.
            output.encodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer(MessageItemSerializer.instance), value.message);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is wrapped as nullable because message may be null.
        KSerializer messageSerializer = BuiltinSerializersKt.getNullable(new ArrayListSerializer(MessageItemSerializer.instance));
        return new KSerializer[]{IntSerializer.INSTANCE, messageSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ResponseDataRefSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object message = null;
        boolean flag = true;
        int i = 0;
        // status starts at 0, but a missing status still fails in the constructor because bit 1
        // stays clear.
        int status = 0;
        while (flag) {
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Only indices 0 and 1 exist; anything else aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    message = input.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer(MessageItemSerializer.instance), message);
                    i |= 2;
                } else {
                    // Input listing message before status reads index 1 first and index 0 second,
                    // ending with i = 3 either way.
                    status = input.decodeIntElement(descriptor, 0);
                    i |= 1;
                }
            } else {
                flag = false;
            }
        }
        input.endStructure(descriptor);
        // A duplicate property overwrites the earlier value; the previous value is passed into decodeNullableSerializableElement()
        // for that purpose.
        return new ResponseDataRef(i, status, (List) message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
