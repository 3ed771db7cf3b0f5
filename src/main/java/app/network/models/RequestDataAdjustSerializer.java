/*
 * Encodes and decodes RequestDataAdjust with kotlinx.serialization through a shared INSTANCE whose
 * descriptor holds three elements: cc and did, required strings, and userid, an optional nullable
 * string. serialize always writes cc and did but writes userid only when needed. deserialize
 * gathers the three values and a presence mask and hands them to the RequestDataAdjust
 * constructor.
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

public final class RequestDataAdjustSerializer implements GeneratedSerializer {
    public static final RequestDataAdjustSerializer INSTANCE = new RequestDataAdjustSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.acmeapps.network.models.requestDataAdjust", INSTANCE, 3);
        builder.addElement("cc", false);
        builder.addElement("did", false);
        // userid is the only optional element, so input without it still reaches the constructor,
        // with bit 4 clear.
        builder.addElement("userid", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        RequestDataAdjust value = (RequestDataAdjust) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        CompositeEncoder elementEncoder = output;
        elementEncoder.encodeStringElement(desc, 0, value.cc);
        elementEncoder.encodeStringElement(desc, 1, value.did);
        // A null userid is left out unless the format encodes defaults; a non-null one is always
        // written.
        if (output.shouldEncodeElementDefault(desc, 2) || value.userid != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.userid);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index order: two plain string serializers, then a nullable one for userid.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String cc = null;
        String did = null;
        Object userid = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop. Indices 0, 1 and 2 set bits 1, 2 and 4, and any other index throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                cc = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                did = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                userid = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, userid);
                seen |= 4;
            }
        }
        input.endStructure(desc);
        // For example, input with cc and did only gives seen = 3 and passes userid as null.
        return new RequestDataAdjust(seen, cc, did, (String) userid);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
