/*
 * Converts HistoryMessage to and from kotlinx.serialization formats through a ten-element
 * descriptor. Its indices 0 to 9 tie the descriptor, serialize, childSerializers and deserialize
 * together. serialize always writes date, and writes the other nine elements only when they differ
 * from their defaults or the format asks for defaults. deserialize reads elements in whatever
 * order the decoder reports them, records each index as a bit in a mask, and passes that mask with
 * the values to the HistoryMessage constructor. Adding or reordering a field means changing all
 * four places together.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HistoryMessageSerializer implements GeneratedSerializer {
    /**
     * This shared instance is set before the static block runs, so the descriptor below receives a
     * non-null serializer.
     */
    public static final HistoryMessageSerializer instance = new HistoryMessageSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The arguments are the serial name, this serializer and the element count; 10 must equal
        // the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.HistoryMessage", instance, 10);
        // The second argument marks an element optional; only date, at index 7, is required.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("userid", true);
        pluginGeneratedSerialDescriptor.addElement("g_name", true);
        pluginGeneratedSerialDescriptor.addElement("points", true);
        pluginGeneratedSerialDescriptor.addElement("note", true);
        pluginGeneratedSerialDescriptor.addElement("is_completed", true);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("network", true);
        pluginGeneratedSerialDescriptor.addElement("ip", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HistoryMessage historyMessage = (HistoryMessage) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(historyMessage, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Every element write goes through this composite encoder, which endStructure closes at
        // the end.
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // True when the format wants default values written anyway; otherwise a null id is left
        // out.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        String id = historyMessage.id;
        if (shouldEncodeElementDefault || id != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String type = historyMessage.type;
        if (shouldEncodeElementDefault2 || type != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, type);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        String userid = historyMessage.userid;
        if (shouldEncodeElementDefault3 || userid != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, userid);
        }
        boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        String gName = historyMessage.gName;
        if (shouldEncodeElementDefault4 || gName != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, gName);
        }
        boolean shouldEncodeElementDefault5 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        Integer points = historyMessage.points;
        // points is left out only when it is exactly 0 and defaults are not forced. A null, or any
        // other value such as 5, is written.
        if (shouldEncodeElementDefault5 || points == null || points.intValue() != 0) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, points);
        }
        boolean shouldEncodeElementDefault6 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        String note = historyMessage.note;
        if (shouldEncodeElementDefault6 || note != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, note);
        }
        boolean shouldEncodeElementDefault7 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6);
        Integer isCompleted = historyMessage.isCompleted;
        // Unlike points, isCompleted is written whenever it is non-null, including 0.
        if (shouldEncodeElementDefault7 || isCompleted != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, isCompleted);
        }
        // date is written every time as a primitive long, matching its required status.
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 7, historyMessage.date);
        boolean shouldEncodeElementDefault8 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8);
        String network = historyMessage.network;
        if (shouldEncodeElementDefault8 || network != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, network);
        }
        boolean shouldEncodeElementDefault9 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9);
        String ip = historyMessage.ip;
        if (shouldEncodeElementDefault9 || ip != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, ip);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the interface's default is used.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Builds one serializer per element in index order: nullable wrappers for the nine
        // optional fields and the plain LongSerializer for date at position 7. It must stay
        // aligned with the descriptor.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{nullable, nullable2, nullable3, nullable4, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Elements are read one at a time until decodeElementIndex reports -1, the end of the
        // structure.
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String id = null;
        String type = null;
        String userid = null;
        String gName = null;
        Integer points = null;
        String note = null;
        Integer isCompleted = null;
        String network = null;
        String ip = null;
        boolean decoding = true;
        // Bit n set means element n was present. With only id and date in the input, it ends as
        // 1|128 = 129.
        int seen = 0;
        // date stays 0 if it never arrives; this method itself does not reject that case.
        long date = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    mask = seen | 1;
                    // The value read so far is passed as the previous value, which the decoder may
                    // use if the same key appears again.
                    id = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, id);
                    seen = mask;
                    break;
                case 1:
                    mask = seen | 2;
                    type = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, type);
                    seen = mask;
                    break;
                case 2:
                    mask = seen | 4;
                    userid = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, userid);
                    seen = mask;
                    break;
                case 3:
                    mask = seen | 8;
                    gName = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, gName);
                    seen = mask;
                    break;
                case 4:
                    mask = seen | 16;
                    points = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, IntSerializer.INSTANCE, points);
                    seen = mask;
                    break;
                case 5:
                    mask = seen | 32;
                    note = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, note);
                    seen = mask;
                    break;
                case 6:
                    mask = seen | 64;
                    isCompleted = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, isCompleted);
                    seen = mask;
                    break;
                case 7:
                    // date is read as a primitive long, so a null date is not accepted here.
                    date = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 7);
                    mask = seen | 128;
                    seen = mask;
                    break;
                case 8:
                    mask = seen | 256;
                    network = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, network);
                    seen = mask;
                    break;
                case 9:
                    mask = seen | 512;
                    ip = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, ip);
                    seen = mask;
                    break;
                default:
                    // Any index outside 0..9 fails with UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Pairs with the beginStructure call above.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The argument order must match the HistoryMessage constructor, with the mask first.
        return new HistoryMessage(seen, id, type, userid, gName, points, note, isCompleted, date, network, ip);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor object that the static block built.
        return descriptor;
    }
}
