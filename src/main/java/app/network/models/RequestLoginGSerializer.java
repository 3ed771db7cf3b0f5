/*
 * Converts RequestLoginG to and from kotlinx.serialization formats as five string elements. cc and
 * did are required and written every time. t, rb and extra_data are optional nullable strings,
 * skipped when null unless the format forces defaults. deserialize gathers elements in whatever
 * order the decoder gives them and records each in a five-bit mask. It passes the values and mask
 * to the RequestLoginG constructor, so a missing required element shows up as a clear low bit.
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

public final class RequestLoginGSerializer implements GeneratedSerializer {
    public static final RequestLoginGSerializer INSTANCE = new RequestLoginGSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models" +
                ".RequestLoginG", INSTANCE, 5);
        // The index order here (cc 0, did 1, t 2, rb 3, extra_data 4) is the contract for every
        // index used below; false marks cc and did as required.
        pluginGeneratedSerialDescriptor.addElement("cc", false);
        pluginGeneratedSerialDescriptor.addElement("did", false);
        pluginGeneratedSerialDescriptor.addElement("t", true);
        pluginGeneratedSerialDescriptor.addElement("rb", true);
        pluginGeneratedSerialDescriptor.addElement("extra_data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RequestLoginG requestLoginG = (RequestLoginG)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(requestLoginG, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        CompositeEncoder elementEncoder = composite;
        // cc and did go through encodeStringElement with no skip check, so they are written even
        // when empty.
        elementEncoder.encodeStringElement(serialDescriptor, 0, requestLoginG.cc);
        elementEncoder.encodeStringElement(serialDescriptor, 1, requestLoginG.did);
        boolean encode = true;
        // The three optional fields share one rule: omit when null and defaults are not forced.
        // For example, with t = null, rb = "x" and extra_data = null under such a format, only rb
        // is written after cc and did.
        if(!composite.shouldEncodeElementDefault(serialDescriptor, 2) && requestLoginG.t == null) {
            encode = false;
        }
        if(encode) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, requestLoginG.t);
        }
        encode = true;
        if(!composite.shouldEncodeElementDefault(serialDescriptor, 3) && requestLoginG.rb == null) {
            encode = false;
        }
        if(encode) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, requestLoginG.rb);
        }
        encode = true;
        if(!composite.shouldEncodeElementDefault(serialDescriptor, 4) && requestLoginG.extraData == null) {
            encode = false;
        }
        if(encode) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, requestLoginG.extraData);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer instance backs all five entries; the last three are wrapped as
            // nullable, matching the descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int running = 1;
        int seen = 0;
        // cc and did are typed as String, while the optional values are held as Object until the
        // final casts.
        String cc = null;
        String did = null;
        Object t = null;
        Object rb = null;
        Object extraData = null;
        while(running != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 from decodeElementIndex ends the loop; an index above 4 throws
            // UnknownFieldException.
            if(index != -1) {
                if(index == 0) {
                    cc = composite.decodeStringElement(serialDescriptor, 0);
                    // Bits 1 and 2 mark the required fields, so having both gives seen & 3 == 3.
                    seen |= 1;
                } else if(index == 1) {
                    did = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if(index == 2) {
                    t = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, t);
                    // Bits 4, 8 and 16 mark t, rb and extra_data; for example, input with cc, did
                    // and rb yields seen = 1 + 2 + 8 = 11.
                    seen |= 4;
                } else if(index == 3) {
                    rb = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, rb);
                    seen |= 8;
                } else if(index == 4) {
                    extraData = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, extraData);
                    seen |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                running = 0;
            }
        }
        // endStructure runs only after the loop has consumed every element the decoder offered.
        composite.endStructure(serialDescriptor);
        return new RequestLoginG(seen, cc, did, (String)t, (String)rb, (String)extraData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
