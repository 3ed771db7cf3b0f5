/*
 * Converts Offers to and from kotlinx.serialization formats as two optional, nullable lists whose
 * items use OfferwallSdkSerializer and OfferwallWebSerializer. serialize skips each list when it
 * is null and defaults are not forced. deserialize reads elements in decoder order and sets one
 * bit per element seen. It hands the lists and the mask to the Offers constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OffersSerializer implements GeneratedSerializer {
    public static final OffersSerializer INSTANCE = new OffersSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.Offers", INSTANCE, 2);
        // Both elements are optional (true); index 0 is offerwall_sdk and index 1 is offerwall_web
        // in every encode and decode call.
        pluginGeneratedSerialDescriptor.addElement("offerwall_sdk", true);
        pluginGeneratedSerialDescriptor.addElement("offerwall_web", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Offers offers = (Offers)obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(offers, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        boolean encode = true;
        // An empty list is not null, so it is still written; only a null list is skipped when the
        // format omits defaults.
        if(!composite.shouldEncodeElementDefault(serialDescriptor, 0) && offers.offerwallSdk == null) {
            encode = false;
        }
        if(encode) {
            // A new ArrayListSerializer wraps the item serializer on each call. The same wrapping
            // appears in childSerializers and deserialize, so all three agree on the element
            // shape.
            composite.encodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(OfferwallSdkSerializer.INSTANCE), offers.offerwallSdk);
        }
        encode = true;
        if(!composite.shouldEncodeElementDefault(serialDescriptor, 1) && offers.offerwallWeb == null) {
            encode = false;
        }
        if(encode) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(OfferwallWebSerializer.INSTANCE), offers.offerwallWeb);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each list serializer is made nullable, to match the nullable encode and decode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(OfferwallSdkSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(OfferwallWebSerializer.INSTANCE))};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int running = 1;
        int seen = 0;
        // Both lists start null, which is the value they keep when their key never appears. The
        // List casts at the end rely on the list serializers producing lists.
        Object offerwallSdk = null;
        Object offerwallWeb = null;
        while(running != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; indexes beyond 1 throw UnknownFieldException.
            if(index != -1) {
                if(index == 0) {
                    offerwallSdk = composite.decodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(OfferwallSdkSerializer.INSTANCE), offerwallSdk);
                    seen |= 1;
                } else if(index == 1) {
                    offerwallWeb = composite.decodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(OfferwallWebSerializer.INSTANCE), offerwallWeb);
                    // For example, input with only offerwall_web leaves offerwallSdk null and seen
                    // = 2.
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                running = 0;
            }
        }
        composite.endStructure(serialDescriptor);
        return new Offers(seen, (List)offerwallSdk, (List)offerwallWeb);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
