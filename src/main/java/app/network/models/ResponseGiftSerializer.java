/*
 * Converts a ResponseGift to and from any kotlinx.serialization format, using a descriptor with a
 * required status and an optional message. serialize always writes status, and writes message only
 * when it is non-null or defaults are requested. deserialize reads the elements in any order and
 * passes a seen mask with the values to the ResponseGift constructor, which throws when bit 1 is
 * clear.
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

public final class ResponseGiftSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final ResponseGiftSerializer INSTANCE;

    static {
        ResponseGiftSerializer serializer = new ResponseGiftSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.network.models.ResponseGift", serializer, 2);
        // status is marked not optional and message optional, in line with the ResponseGift
        // constructor requiring bit 1.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ResponseGift value = (ResponseGift) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeIntElement(serialDesc, 0, value.status);
        // A null message equals its default and is omitted unless the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.message);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 is a plain IntSerializer and index 1 a nullable string serializer, in the order
        // the descriptor lists them.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean reading = true;
        // status stays 0 until read. If it never appears, seen lacks bit 1 and building the value
        // fails in the constructor rather than in this loop.
        int status = 0;
        Object message = null;
        int seen = 0;
        while (reading) {
            int indexOfElement = input.decodeElementIndex(serialDesc);
            if (indexOfElement == -1) {
                reading = false;
            } else if (indexOfElement == 0) {
                status = input.decodeIntElement(serialDesc, 0);
                seen |= 1;
            } else if (indexOfElement == 1) {
                message = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, message);
                // Input with only message gives seen = 2, which the constructor rejects. Status
                // alone gives 1, and both give 3.
                seen |= 2;
            } else {
                throw new UnknownFieldException(indexOfElement);
            }
        }
        input.endStructure(serialDesc);
        return new ResponseGift(seen, status, (String) message);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
