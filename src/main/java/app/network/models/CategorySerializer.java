/*
 * Converts Category to and from any kotlinx.serialization format. A static descriptor lists six
 * elements in a fixed index order. deserialize accepts the elements in whatever order the decoder
 * yields them, records each one in a bit mask, and passes the values and the mask to the Category
 * constructor, which enforces the required fields and the isSelected default. serialize writes the
 * elements back in index order and leaves out isSelected when it is false and defaults are not
 * being encoded.
 */
package app.network.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CategorySerializer implements GeneratedSerializer {
    public static final CategorySerializer INSTANCE = new CategorySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Formats use these element names as keys. Indices 0 to 5 must match the bit positions in
        // deserialize and in the Category constructor. isSelected is the only element marked
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.Category", INSTANCE, 6);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("image", false);
        serialDescriptor.addElement("input_desc", false);
        serialDescriptor.addElement("input_type", false);
        serialDescriptor.addElement("isSelected", true);
        serialDescriptor.addElement("items", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializers follow index order and must match the descriptor: three strings,
        // an int, a boolean and a list of items.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, new ArrayListSerializer(ItemSerializer.INSTANCE)};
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
        Object inputDesc = null;
        Object items = null;
        String name = null;
        String image = null;
        boolean isSelected = false;
        int inputType = 0;
        boolean readMore = true;
        int seen = 0;
        while (readMore) {
            // decodeElementIndex returns -1 once the structure has no more elements. Any index
            // outside 0 to 5 is rejected with UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    readMore = false;
                    break;
                case 0:
                    name = composite.decodeStringElement(desc, 0);
                    // Each element sets bit 1 << index. For example, image at index 1 sets 2, and
                    // an input with every element present ends with seen 63.
                    seen |= 1;
                    break;
                case 1:
                    image = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    inputDesc = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    inputType = composite.decodeIntElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    isSelected = composite.decodeBooleanElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    // The list read so far is passed as the previous value, so a repeated items
                    // key gives the library the earlier list.
                    items = composite.decodeSerializableElement(desc, 5, new ArrayListSerializer(ItemSerializer.INSTANCE), items);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built. Missing required fields are detected
        // only afterwards, in the Category constructor.
        composite.endStructure(desc);
        return new Category(seen, name, image, (String) inputDesc, inputType, isSelected, (List) items);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Category category = (Category) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(category, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        CompositeEncoder elementEncoder = composite;
        elementEncoder.encodeStringElement(desc, 0, category.name);
        elementEncoder.encodeStringElement(desc, 1, category.image);
        elementEncoder.encodeStringElement(desc, 2, category.inputDesc);
        elementEncoder.encodeIntElement(desc, 3, category.inputType);
        // isSelected is written when the format encodes defaults or when the value is true. A
        // false value equals the constructor default, so leaving it out still decodes to an equal
        // object.
        if (composite.shouldEncodeElementDefault(desc, 4) || category.isSelected) {
            elementEncoder.encodeBooleanElement(desc, 4, category.isSelected);
        }
        // A new list serializer of the same shape as in childSerializers is built for each call.
        elementEncoder.encodeSerializableElement(desc, 5, new ArrayListSerializer(ItemSerializer.INSTANCE), category.items);
        composite.endStructure(desc);
    }
}
