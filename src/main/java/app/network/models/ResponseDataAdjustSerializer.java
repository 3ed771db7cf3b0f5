/*
 * Converts ResponseDataAdjust to and from kotlinx.serialization formats using a four-element
 * descriptor: a required int status, optional nullable message and adjust_key strings, and an
 * optional nullable list of events read with AdjustEventSerializer. deserialize loops over the
 * element indices the decoder yields, stores each value and sets its bit in seen. Once the
 * structure ends, it builds the object from the values and the mask. serialize always writes
 * status and writes each nullable element only when it is non-null or the format encodes defaults.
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

public final class ResponseDataAdjustSerializer implements GeneratedSerializer {
    public static final ResponseDataAdjustSerializer INSTANCE = new ResponseDataAdjustSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.ResponseDataAdjust", INSTANCE, 4);
        // Index order fixes the bit each element sets on decode: status 1, message 2, adjust_key
        // 4, adjust_events 8.
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("adjust_key", true);
        serialDescriptor.addElement("adjust_events", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The two strings and the event list are wrapped with getNullable, so an explicit null is
        // accepted for each of them. Only status is a plain int.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(AdjustEventSerializer.INSTANCE))};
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
        Object adjustKey = null;
        Object adjustEvents = null;
        boolean readMore = true;
        int seen = 0;
        // status starts at 0. If its key is missing it stays 0 with bit 1 clear, and the
        // constructor receives that mask.
        int status = 0;
        while (readMore) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                readMore = false;
            } else if (index == 0) {
                status = composite.decodeIntElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                message = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, message);
                seen |= 2;
            } else if (index == 2) {
                adjustKey = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, adjustKey);
                seen |= 4;
            } else if (index == 3) {
                // The list read so far is passed as the previous value in case adjust_events
                // repeats.
                adjustEvents = composite.decodeNullableSerializableElement(desc, 3, new ArrayListSerializer(AdjustEventSerializer.INSTANCE), adjustEvents);
                seen |= 8;
            } else {
                // Indices other than -1 and 0 to 3 are rejected.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // The locals are typed Object because the nullable decode returns Object. Casting null to
        // String or List succeeds, so absent keys arrive as null.
        return new ResponseDataAdjust(seen, status, (String) message, (String) adjustKey, (List) adjustEvents);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResponseDataAdjust responseDataAdjust = (ResponseDataAdjust) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(responseDataAdjust, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // status is a primitive int, so it is always written, even when it is 0.
        composite.encodeIntElement(desc, 0, responseDataAdjust.status);
        // Example: with message null and defaults off, nothing is written for index 1, so decoding
        // that output leaves bit 2 clear.
        if (composite.shouldEncodeElementDefault(desc, 1) || responseDataAdjust.message != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseDataAdjust.message);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || responseDataAdjust.adjustKey != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, responseDataAdjust.adjustKey);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || responseDataAdjust.adjustEvents != null) {
            composite.encodeNullableSerializableElement(desc, 3, new ArrayListSerializer(AdjustEventSerializer.INSTANCE), responseDataAdjust.adjustEvents);
        }
        composite.endStructure(desc);
    }
}
