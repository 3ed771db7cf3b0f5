/*
 * Converts GameResponse to and from kotlinx.serialization formats, with a required int status and
 * an optional nullable message. serialize always writes status, and writes message unless it is
 * null and the format omits defaults. deserialize collects elements into locals in any order and
 * tracks which ones appeared in a bit mask. It then passes that mask to the GameResponse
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GameResponseSerializer implements GeneratedSerializer {
    public static final GameResponseSerializer INSTANCE = new GameResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models" +
                ".GameResponse", INSTANCE, 2);
        // status is registered as required (false) and message as optional; indexes 0 and 1 follow
        // this order in every read and write below.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GameResponse gameResponse = (GameResponse)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(gameResponse, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        CompositeEncoder elementEncoder = composite;
        // status is a primitive int with no skip check, so even 0 is always written.
        elementEncoder.encodeIntElement(serialDescriptor, 0, gameResponse.status);
        boolean encode = true;
        // A null message is dropped unless the format forces defaults; a non-null message such as
        // "ok" is always written.
        if(!composite.shouldEncodeElementDefault(serialDescriptor, 1) && gameResponse.message == null) {
            encode = false;
        }
        if(encode) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, gameResponse.message);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is the primitive int serializer and index 1 the nullable string serializer,
        // matching the descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int running = 1;
        // status starts at 0 and stays 0 if the input lacks it; seen bit 1 then stays clear, so
        // the mask passed on records that it was missing.
        int status = 0;
        int seen = 0;
        Object message = null;
        while(running != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 from decodeElementIndex ends the loop; any index other than 0 or 1 raises
            // UnknownFieldException.
            if(index != -1) {
                if(index == 0) {
                    status = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if(index == 1) {
                    // Bit 2 records message; for example, input holding both keys yields seen = 3.
                    message = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                running = 0;
            }
        }
        composite.endStructure(serialDescriptor);
        return new GameResponse(seen, status, (String)message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
