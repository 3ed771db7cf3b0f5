/*
 * Encodes and decodes MessageItem as a three-element structure through kotlinx.serialization. The
 * descriptor fixes the element indexes: 0 for image, 1 for name and 2 for date. serialize writes
 * all three in index order, while deserialize reads them in whatever order the decoder reports and
 * sets one bit per element in a mask. The mask and values go to the MessageItem constructor, which
 * rejects any mask that lacks one of the three bits.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MessageItemSerializer implements GeneratedSerializer {
    /**
     * Must stay declared above the static block, because the descriptor is built with this
     * instance and static initialisers run top to bottom.
     */
    public static final MessageItemSerializer instance = new MessageItemSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.MessageItem", instance, 3);
        // Every element is added with false, meaning none is optional, so the constructor's mask
        // check expects all three.
        desc.addElement("image", false);
        desc.addElement("name", false);
        desc.addElement("date", false);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MessageItem messageItem = (MessageItem) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(messageItem, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // image is the only nullable element, so it goes through encodeNullableSerializableElement with the string serializer.
        // name and date use the direct encoders.
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, messageItem.image);
        CompositeEncoder elementEncoder = output;
        elementEncoder.encodeStringElement(desc, 1, messageItem.name);
        // For date, encodeLongElement marks element 2 and then writes the long value.
        elementEncoder.encodeLongElement(desc, 2, messageItem.date);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 is the nullable wrapper around the same StringSerializer that index 1 uses
        // plainly. Index 2 is the long serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Object image = null;
        String name = null;
        // These starting values reach the constructor for any element the input leaves out, but
        // the constructor's mask check then throws for that input.
        long date = 0L;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    image = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, image);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(desc, 1);
                    seen |= 2;
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    date = input.decodeLongElement(desc, 2);
                    seen |= 4;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(desc);
        // The nullable decode call returns image as Object, so it is cast back to String here. A
        // complete input produces seen = 7.
        return new MessageItem(seen, (String) image, name, date);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
