/*
 * Converts HistoryResponse to and from kotlinx.serialization formats using a two-element
 * descriptor: a required int status and an optional, nullable list of history messages.
 * deserialize collects both values in locals together with a bit mask and passes all three to the
 * HistoryResponse constructor. serialize always writes status and writes the list only when it is
 * non-null or the format encodes defaults.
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

public final class HistoryResponseSerializer implements GeneratedSerializer {
    public static final HistoryResponseSerializer INSTANCE = new HistoryResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.HistoryResponse", INSTANCE, 2);
        // status is marked non-optional; message may be left out of the input.
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("message", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is wrapped with getNullable, so an explicit null is accepted for
        // message as well as a list.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(HistoryMessageSerializer.instance))};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Object message = null;
        boolean readMore = true;
        int seen = 0;
        // status starts at 0 and stays 0 if the key never appears. Only bit 1 of seen shows
        // whether it was actually read.
        int status = 0;
        while (readMore) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                readMore = false;
            } else if (index == 0) {
                status = composite.decodeIntElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // A literal null is allowed here. The list read so far is passed along in case the
                // key repeats.
                message = composite.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(HistoryMessageSerializer.instance), message);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // seen is passed on, so the constructor can tell a status read as 0 from one that was
        // never present.
        return new HistoryResponse(seen, status, (List) message);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HistoryResponse historyResponse = (HistoryResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(historyResponse, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeIntElement(desc, 0, historyResponse.status);
        // When defaults are encoded, this branch runs even for a null list and writes the null
        // explicitly.
        if (composite.shouldEncodeElementDefault(desc, 1) || historyResponse.message != null) {
            composite.encodeNullableSerializableElement(desc, 1, new ArrayListSerializer(HistoryMessageSerializer.instance), historyResponse.message);
        }
        composite.endStructure(desc);
    }
}
