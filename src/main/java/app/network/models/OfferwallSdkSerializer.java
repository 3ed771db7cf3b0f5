/*
 * Converts an OfferwallSdk to and from kotlinx serialization's element stream through a descriptor
 * of five string elements. serialize writes all five fields in index order. deserialize collects
 * them in any order into locals plus a bit mask, then calls the OfferwallSdk constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OfferwallSdkSerializer implements GeneratedSerializer {
    /**
     * Shared instance, also passed into the descriptor built in the static block.
     */
    public static final OfferwallSdkSerializer INSTANCE = new OfferwallSdkSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.OfferwallSdk", INSTANCE, 5);
        // All five elements are added as required (second argument false), and the order of the
        // addElement calls fixes indices 0 to 4.
        serialDescriptor.addElement("data", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("title", false);
        serialDescriptor.addElement("description", false);
        // The element name network_image carries the networkImage field.
        serialDescriptor.addElement("network_image", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OfferwallSdk offerwallSdk = (OfferwallSdk) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(offerwallSdk, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // All five fields are written with no presence or default check, in the descriptor's index
        // order.
        output.encodeStringElement(desc, 0, offerwallSdk.data);
        output.encodeStringElement(desc, 1, offerwallSdk.name);
        output.encodeStringElement(desc, 2, offerwallSdk.title);
        output.encodeStringElement(desc, 3, offerwallSdk.description);
        output.encodeStringElement(desc, 4, offerwallSdk.networkImage);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each of the five positions uses the plain, non-nullable string serializer, matching the
        // five required elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // bit n is set once element n has been read
        int seen = 0;
        // These locals stay null for any element the input never supplies, and the matching mask
        // bit stays clear.
        String data = null;
        String name = null;
        String title = null;
        String description = null;
        String networkImage = null;
        int reading = 1;
        while (reading != 0) {
            // Index -1 stops the loop after the current switch; an unknown index throws UnknownFieldException and
            // is not skipped.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    // break leaves only the switch; the while test then sees that reading is 0,
                    // and the loop ends.
                    break;
                case 0:
                    data = input.decodeStringElement(desc, 0);
                    // Reading all five elements sets seen to 0x1F; a missing title, for example,
                    // leaves 0x1B.
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    title = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    description = input.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    networkImage = input.decodeStringElement(desc, 4);
                    seen |= 0x10;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes the object before the constructor runs.
        input.endStructure(desc);
        // The mask and the five strings go to the constructor in index order.
        return new OfferwallSdk(seen, data, name, title, description, networkImage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
