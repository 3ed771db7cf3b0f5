/*
 * Converts ResponseStatus values to and from a two-element structure through the
 * kotlinx.serialization encoder and decoder APIs. The descriptor built at class load fixes the
 * element indexes: 0 for the required status and 1 for the optional message. serialize,
 * childSerializers and deserialize all address elements by those same indexes. deserialize records
 * which elements it met in a bitmask and passes that mask to the ResponseStatus constructor along
 * with the values.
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

public final class DeleteResponseSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that it is already assigned when the descriptor
     * constructor receives it, because static initialisers run in source order.
     */
    public static final DeleteResponseSerializer instance = new DeleteResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.DeleteResponse", instance, 2);
        // The boolean marks whether the element is optional: status must be present, while message
        // may be left out.
        desc.addElement("status", false);
        desc.addElement("message", true);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResponseStatus deleteResponse = (ResponseStatus) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(deleteResponse, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, deleteResponse.status);
        // message is written only when non-null, unless shouldEncodeElementDefault forces it to be written.
        if (output.shouldEncodeElementDefault(desc, 1) || deleteResponse.message != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, deleteResponse.message);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in element index order. message is wrapped by getNullable because
        // its value may be null.
        KSerializer messageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, messageSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Object message = null;
        boolean reading = true;
        int seen = 0;
        int status = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // A value of -1 from decodeElementIndex is the decoder's signal that no elements
            // remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                status = input.decodeIntElement(desc, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                // The current message is passed in as the previous value, and seen gains bit 2. An
                // input holding only status therefore yields seen = 1.
                message = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, message);
                seen |= 2;
            }
        }
        input.endStructure(desc);
        // status stays 0 if it never appeared, and only the seen mask records whether it was
        // actually read.
        return new ResponseStatus(seen, status, (String) message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
