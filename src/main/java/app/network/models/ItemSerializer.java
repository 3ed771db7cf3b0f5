/*
 * Converts an Item with four required elements, id, quantity, amount and points, to and from any
 * kotlinx.serialization format. The static block at the end creates the single INSTANCE and the
 * descriptor. serialize writes every element unconditionally. deserialize collects the elements in
 * any order, tracking them in a bit mask passed with the values to the Item constructor.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ItemSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final ItemSerializer INSTANCE;

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Item value = (Item) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // No element is optional, so none is compared with a default. amount is the one text
        // element; the other three are ints.
        output.encodeIntElement(serialDesc, 0, value.id);
        output.encodeIntElement(serialDesc, 1, value.quantity);
        output.encodeStringElement(serialDesc, 2, value.amount);
        output.encodeIntElement(serialDesc, 3, value.points);
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index order matches the addElement calls: int, int, string, int. Unlike the optional
        // elements of the other serializers here, none is wrapped in getNullable.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean reading = true;
        int quantity = 0;
        int points = 0;
        // Unread ints stay 0 and amount stays null. Only the seen bits tell the Item constructor
        // which of them were actually read.
        int seen = 0;
        int id = 0;
        Object amount = null;
        while (reading) {
            int indexOfElement = input.decodeElementIndex(serialDesc);
            if (indexOfElement == -1) {
                reading = false;
            } else if (indexOfElement == 0) {
                id = input.decodeIntElement(serialDesc, 0);
                // Bits 1, 2, 4 and 8 mark id, quantity, amount and points. Input with id and
                // amount only gives seen = 1 | 4 = 5.
                seen |= 1;
            } else if (indexOfElement == 1) {
                quantity = input.decodeIntElement(serialDesc, 1);
                seen |= 2;
            } else if (indexOfElement == 2) {
                amount = input.decodeStringElement(serialDesc, 2);
                seen |= 4;
            } else if (indexOfElement == 3) {
                points = input.decodeIntElement(serialDesc, 3);
                seen |= 8;
            } else {
                // Any index other than -1 and 0..3 ends decoding with UnknownFieldException.
                throw new UnknownFieldException(indexOfElement);
            }
        }
        input.endStructure(serialDesc);
        return new Item(seen, id, quantity, (String) amount, points);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is assigned first because the descriptor takes this serializer. The count of 4
        // must match the four addElement calls, and false marks each element as not optional.
        ItemSerializer serializer = new ItemSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.network.models.Item", serializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("quantity", false);
        pluginGeneratedSerialDescriptor.addElement("amount", false);
        pluginGeneratedSerialDescriptor.addElement("points", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
