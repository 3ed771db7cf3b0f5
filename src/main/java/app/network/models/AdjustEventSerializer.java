/*
 * Converts AdjustEventData to and from kotlinx.serialization formats through a two-element
 * descriptor. serialize writes each element unless it holds its default and the format omits
 * defaults. deserialize reads elements in whatever order the decoder gives them and records each
 * one in a bit mask. It then passes that mask to the AdjustEventData constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for AdjustEventData: a nullable name and an int value written as a string.
 */
public final class AdjustEventSerializer implements GeneratedSerializer {
    public static final AdjustEventSerializer INSTANCE = new AdjustEventSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models" +
                ".AdjustEvent", INSTANCE, 2);
        // Element indexes follow addElement order, 0 for event_name and 1 for event_value; true
        // marks each as optional so it may be absent from input.
        pluginGeneratedSerialDescriptor.addElement("event_name", true);
        pluginGeneratedSerialDescriptor.addElement("event_value", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdjustEventData adjustEvent = (AdjustEventData)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adjustEvent, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        boolean encode =  true;
        // The name is left out only when the format does not force defaults and the name is null.
        if(!composite.shouldEncodeElementDefault(serialDescriptor, 0) && adjustEvent.eventName == null) {
            encode = false;
        }
        if(encode) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, adjustEvent.eventName);
        }
        encode = true;
        // Same rule for the value, with 0 as its default: eventValue 0 is dropped unless defaults
        // are forced, while 7 is always written via IntAsStringSerializer.
        if(!composite.shouldEncodeElementDefault(serialDescriptor, 1) && adjustEvent.eventValue == 0) {
            encode = false;
        }
        if(encode) {
            composite.encodeSerializableElement(serialDescriptor, 1, IntAsStringSerializer.INSTANCE, Integer.valueOf(adjustEvent.eventValue));
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indexes; the name serializer is wrapped so it accepts
        // null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntAsStringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Locals start at the values kept when an element never appears: 0 for the value and null
        // for the name.
        int eventValue = 0;
        int running = 1;
        int seen = 0;
        Object eventName = null;
        while(running != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 once the structure is exhausted, which ends the loop;
            // any other index outside 0..1 throws UnknownFieldException.
            if(index != -1) {
                if(index == 0) {
                    // The earlier value is passed as the previous value, which matters if the key
                    // repeats; bit 1 records that the name was present.
                    eventName = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, eventName);
                    seen |= 1;
                } else if(index == 1) {
                    eventValue = ((Number)composite.decodeSerializableElement(serialDescriptor, 1, IntAsStringSerializer.INSTANCE, Integer.valueOf(eventValue)))
                            .intValue();
                    // Bit 2 marks the value; for example, input holding only event_value leaves
                    // seen at 2.
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                running = 0;
            }
        }
        composite.endStructure(serialDescriptor);
        return new AdjustEventData(seen, eventValue, (String)eventName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
