/*
 * Encodes and decodes History with kotlinx.serialization through a single INSTANCE. Its descriptor
 * lists four elements, all optional: g_name, is_completed, message and image. serialize leaves out
 * each element that holds its default unless the format asks for defaults. deserialize reads
 * elements in whatever order the decoder yields them and records each one in a presence mask. The
 * mask and values then go to the History constructor, whose argument order differs from the
 * descriptor order.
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

public final class HistorySerializer implements GeneratedSerializer {
    public static final HistorySerializer INSTANCE = new HistorySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.acmeapps.network.models.History", INSTANCE, 4);
        // Every element is optional, so an empty object reaches the History constructor with seen
        // = 0 and all values null.
        builder.addElement("g_name", true);
        builder.addElement("is_completed", true);
        builder.addElement("message", true);
        builder.addElement("image", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        History value = (History) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        if (output.shouldEncodeElementDefault(desc, 0) || value.gName != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.gName);
        }
        // is_completed is skipped only when it is a non-null 0, so null is written explicitly. For
        // example, 0 is omitted while null and 1 are both written, unless
        // shouldEncodeElementDefault forces output anyway.
        if (output.shouldEncodeElementDefault(desc, 1) || value.isCompleted == null || value.isCompleted.intValue() != 0) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value.isCompleted);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.message != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.message);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.image != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.image);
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
        // Same order as the descriptor: a nullable string, a nullable int, then two nullable
        // strings.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String image = null;
        Object gName = null;
        Object isCompleted = null;
        Object message = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop. Indices 0 to 3 set mask bits 1, 2, 4 and 8, and any other index
            // throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                gName = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, gName);
                seen |= 1;
            } else if (index == 1) {
                isCompleted = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, isCompleted);
                seen |= 2;
            } else if (index == 2) {
                message = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, message);
                seen |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                image = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, image);
                seen |= 8;
            }
        }
        input.endStructure(desc);
        // Arguments go in the order isCompleted, gName, message, image, not descriptor order, so
        // reordering either side must keep this call matched. For example, reading only g_name and
        // image gives seen = 9 (1 + 8).
        return new History(seen, (Integer) isCompleted, (String) gName, (String) message, image);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
