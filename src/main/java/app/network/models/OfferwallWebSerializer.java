/*
 * Encodes and decodes OfferwallWeb with kotlinx.serialization via a shared INSTANCE and a
 * five-element descriptor. The elements are data, name, title, description and network_image, all
 * plain strings marked required. serialize writes all five with encodeStringElement and has no
 * branch that skips defaults. deserialize reads the elements in any order into locals plus a
 * presence mask. It then passes the mask and the five strings, in descriptor order, to the
 * OfferwallWeb constructor.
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

public final class OfferwallWebSerializer implements GeneratedSerializer {
    public static final OfferwallWebSerializer INSTANCE = new OfferwallWebSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.acmeapps.network.models.OfferwallWeb", INSTANCE, 5);
        // All five elements are flagged as not optional; an input carrying every field yields seen
        // = 31.
        builder.addElement("data", false);
        builder.addElement("name", false);
        builder.addElement("title", false);
        builder.addElement("description", false);
        builder.addElement("network_image", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        OfferwallWeb value = (OfferwallWeb) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // elementEncoder and output name the same CompositeEncoder, and each string is written
        // under the descriptor index given beside it.
        CompositeEncoder elementEncoder = output;
        elementEncoder.encodeStringElement(desc, 0, value.data);
        elementEncoder.encodeStringElement(desc, 1, value.name);
        elementEncoder.encodeStringElement(desc, 2, value.title);
        elementEncoder.encodeStringElement(desc, 3, value.description);
        elementEncoder.encodeStringElement(desc, 4, value.networkImage);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One non-nullable StringSerializer per element, in descriptor order, matching the
        // encodeStringElement and decodeStringElement calls.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String data = null;
        String name = null;
        String title = null;
        String description = null;
        String networkImage = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop. Indices 0 to 4 set mask bits 1, 2, 4, 8 and 16, and any other
            // index throws UnknownFieldException. For example, reading only data and title gives
            // seen = 5.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                data = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                name = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                title = input.decodeStringElement(desc, 2);
                seen |= 4;
            } else if (index == 3) {
                description = input.decodeStringElement(desc, 3);
                seen |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                networkImage = input.decodeStringElement(desc, 4);
                seen |= 16;
            }
        }
        input.endStructure(desc);
        // Fields that were not read stay null and are passed as they are with the mask, in the
        // same order the descriptor lists them.
        return new OfferwallWeb(seen, data, name, title, description, networkImage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
