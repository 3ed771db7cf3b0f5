/*
 * Converts RegisterResponse to and from kotlinx.serialization formats using three optional,
 * nullable elements: an Integer status and two strings, message and data. deserialize reads
 * whichever keys arrive, marks each in a bit mask, and passes all three values with the mask to
 * the RegisterResponse constructor. serialize leaves out each element that holds its skip value
 * unless the format asks for defaults.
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

public final class RegisterResponseSerializer implements GeneratedSerializer {
    public static final RegisterResponseSerializer INSTANCE = new RegisterResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.RegisterResponse", INSTANCE, 3);
        // All three elements are optional, so an empty structure decodes here without error.
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every element serializer is nullable, so an explicit null is accepted for each of the
        // three.
        KSerializer statusSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{statusSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
        // The locals start as null. A key that never appears leaves its local null and its bit
        // clear, and the constructor receives the mask to tell the two cases apart.
        Object status = null;
        Object message = null;
        Object data = null;
        boolean readMore = true;
        int seen = 0;
        while (readMore) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                readMore = false;
            } else if (index == 0) {
                // Bits are status 1, message 2 and data 4. Example: an input with only message
                // gives seen 2.
                status = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, status);
                seen |= 1;
            } else if (index == 1) {
                message = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, message);
                seen |= 2;
            } else if (index == 2) {
                data = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, data);
                seen |= 4;
            } else {
                // Only indices 0 to 2 and the end marker -1 are expected here.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new RegisterResponse(seen, (Integer) status, (String) message, (String) data);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RegisterResponse registerResponse = (RegisterResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(registerResponse, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // status is skipped only when it is a non-null 0 and defaults are off. A null status is
        // written explicitly, and a status of 5, for example, is also written.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
        Integer status = registerResponse.status;
        if (encodeDefaults || status == null || status.intValue() != 0) {
            composite.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, status);
        }
        // message and data use the opposite rule from status: they are skipped when null, unless
        // defaults are encoded.
        if (composite.shouldEncodeElementDefault(desc, 1) || registerResponse.message != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, registerResponse.message);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || registerResponse.data != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, registerResponse.data);
        }
        composite.endStructure(desc);
    }
}
