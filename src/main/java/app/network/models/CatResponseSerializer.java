/*
 * Encodes and decodes CatResponse with kotlinx.serialization through one shared INSTANCE and a
 * descriptor built once in the static block. The descriptor fixes five element indices: status 0,
 * balance 1, message 2, cat 3 and hist 4. serialize, childSerializers and deserialize all depend
 * on that numbering. The two lists go through ArrayListSerializer wrapped around
 * CategorySerializer and HistorySerializer. Decoding collects the values and a presence mask, then
 * passes both to the CatResponse constructor.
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
import kotlinx.serialization.internal.StringSerializer;

public final class CatResponseSerializer implements GeneratedSerializer {
    public static final CatResponseSerializer INSTANCE = new CatResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.acmeapps.network.models.CatResponse", INSTANCE, 5);
        builder.addElement("status", false);
        builder.addElement("balance", false);
        // message is the only element marked optional; the other four are flagged as required.
        builder.addElement("message", true);
        builder.addElement("cat", false);
        builder.addElement("hist", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CatResponse value = (CatResponse) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        CompositeEncoder elementEncoder = output;
        elementEncoder.encodeIntElement(desc, 0, value.status);
        elementEncoder.encodeIntElement(desc, 1, value.balance);
        // message is written only when it is non-null or the format asks for default values, so
        // under default settings a null message is left out rather than written as null.
        if (output.shouldEncodeElementDefault(desc, 2) || value.message != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.message);
        }
        elementEncoder.encodeSerializableElement(desc, 3, new ArrayListSerializer(CategorySerializer.INSTANCE), value.cat);
        elementEncoder.encodeSerializableElement(desc, 4, new ArrayListSerializer(HistorySerializer.INSTANCE), value.hist);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer messageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        ArrayListSerializer categoryListSerializer = new ArrayListSerializer(CategorySerializer.INSTANCE);
        // The order must match the descriptor indices: two ints, a nullable string, then the
        // category-list and history-list serializers.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, messageSerializer, categoryListSerializer, new ArrayListSerializer(HistorySerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Object categories = null;
        Object history = null;
        int seen = 0;
        Object message = null;
        boolean reading = true;
        int status = 0;
        int balance = 0;
        // decodeElementIndex returns -1 when no elements remain. Each known index sets one mask
        // bit (1, 2, 4, 8 and 16 for indices 0 to 4), and any other index throws
        // UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                status = input.decodeIntElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                balance = input.decodeIntElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                seen |= 4;
                // The value read so far is handed back in as the previous value, for the decoder
                // to use if the element appears again.
                message = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, message);
            } else if (index == 3) {
                seen |= 8;
                categories = input.decodeSerializableElement(desc, 3, new ArrayListSerializer(CategorySerializer.INSTANCE), categories);
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                history = input.decodeSerializableElement(desc, 4, new ArrayListSerializer(HistorySerializer.INSTANCE), history);
                seen |= 16;
            }
        }
        input.endStructure(desc);
        // For example, input holding status, balance and cat gives seen = 11 (1 + 2 + 8), and
        // message and history are passed as null alongside that mask.
        return new CatResponse(seen, status, balance, (String) message, (List) categories, (List) history);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
