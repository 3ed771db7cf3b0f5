/*
 * Encodes and decodes ResponseServiceModel as a four-element structure: a required int status at
 * index 0, an optional list of service models at index 1, an optional Boolean at index 2 and an
 * optional String at index 3. serialize writes status, then writes each optional element only when
 * it differs from its default or shouldEncodeElementDefault asks for it. deserialize reads
 * elements in the order the decoder reports them and sets one bit per element in a mask. It passes
 * the mask and values to the ResponseServiceModel constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ResponseServiceModelSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so the descriptor constructor gets an assigned instance.
     */
    public static final ResponseServiceModelSerializer instance = new ResponseServiceModelSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.ResponseServiceModel", instance, 4);
        // The second argument is the optional flag, so status is the only element the input must
        // contain.
        desc.addElement("status", false);
        desc.addElement("message", true);
        desc.addElement("mixpanel", true);
        desc.addElement("mixpanel_key", true);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResponseServiceModel responseServiceModel = (ResponseServiceModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(responseServiceModel, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, responseServiceModel.status);
        // The list is written whenever it is non-null. An empty list does not count as a default.
        if (output.shouldEncodeElementDefault(desc, 1) || responseServiceModel.message != null) {
            // A new ArrayListSerializer around ServiceModelSerializer.INSTANCE is built on each
            // call, here as well as in childSerializers and deserialize.
            output.encodeNullableSerializableElement(desc, 1, new ArrayListSerializer(ServiceModelSerializer.INSTANCE), responseServiceModel.message);
        }
        // Element 2 is left out only when it equals Boolean.FALSE. A null value differs from FALSE
        // under Intrinsics.areEqual, so it is written as null.
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(responseServiceModel.mixpanel, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, responseServiceModel.mixpanel);
        }
        // Element 3 is written only when non-null, unless the encoder requests defaults.
        if (output.shouldEncodeElementDefault(desc, 3) || responseServiceModel.mixpanelKey != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, responseServiceModel.mixpanelKey);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each nullable element is wrapped with getNullable, in index order, and must match the
        // types used in serialize and deserialize.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(ServiceModelSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Object message = null;
        boolean reading = true;
        Object mixpanel = null;
        Object mixpanelKey = null;
        int seen = 0;
        int status = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                status = input.decodeIntElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // The previously decoded list, which is null the first time, is passed in as the
                // old value.
                message = input.decodeNullableSerializableElement(desc, 1, new ArrayListSerializer(ServiceModelSerializer.INSTANCE), message);
                seen |= 2;
            } else if (index == 2) {
                mixpanel = input.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, mixpanel);
                seen |= 4;
            } else if (index != 3) {
                throw new UnknownFieldException(index);
            } else {
                mixpanelKey = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, mixpanelKey);
                seen |= 8;
            }
        }
        input.endStructure(desc);
        // The nullable decode calls return values as Object, so they are cast here. An input
        // holding only status and element 2 gives seen = 1 | 4 = 5.
        return new ResponseServiceModel(seen, status, (List) message, (Boolean) mixpanel, (String) mixpanelKey);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
