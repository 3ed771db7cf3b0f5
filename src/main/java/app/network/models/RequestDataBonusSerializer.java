/*
 * Converts a RequestDataBonus with two optional elements, network and coins, to and from any
 * kotlinx.serialization format. serialize skips network when null and coins when 0, unless the
 * format asks for defaults. deserialize reads the elements in any order and records which were
 * seen in a two-bit mask. It then passes the mask and the values to the RequestDataBonus
 * constructor.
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

public final class RequestDataBonusSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final RequestDataBonusSerializer INSTANCE;

    static {
        RequestDataBonusSerializer serializer = new RequestDataBonusSerializer();
        INSTANCE = serializer;
        // The element count of 2 must match the addElement calls. Both elements are marked
        // optional, so the input may hold neither.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.network.models.RequestDataBonus", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("network", true);
        pluginGeneratedSerialDescriptor.addElement("coins", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RequestDataBonus value = (RequestDataBonus) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // network's default is null, so a null network is written only when the encoder requests
        // defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.network != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.network);
        }
        // coins' default is 0. coins = 0 is skipped, while 25 or null is written. The null test
        // comes first so intValue never runs on a null reference.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.coins == null || value.coins.intValue() != 0) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, value.coins);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both entries are wrapped by getNullable, so a null is accepted for either element. The
        // order network, coins must match the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        boolean reading = true;
        int seen = 0;
        // Both values start null, so an element absent from the input reaches the constructor as
        // null with its seen bit clear.
        Object network = null;
        Object coins = null;
        while (reading) {
            int indexOfElement = input.decodeElementIndex(serialDesc);
            if (indexOfElement == -1) {
                reading = false;
            } else if (indexOfElement == 0) {
                network = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, network);
                // Bit 1 marks network and bit 2 marks coins. Input with coins only gives seen = 2,
                // and with both gives 3.
                seen |= 1;
            } else if (indexOfElement == 1) {
                coins = input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, coins);
                seen |= 2;
            } else {
                // Only indices 0 and 1 exist; any other index ends decoding with
                // UnknownFieldException.
                throw new UnknownFieldException(indexOfElement);
            }
        }
        input.endStructure(serialDesc);
        return new RequestDataBonus(seen, (String) network, (Integer) coins);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
