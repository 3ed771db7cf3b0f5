/*
 * Encodes and decodes RequestGameData as a four-element structure: a required userid at index 0
 * and optional did, network and coins at indexes 1 to 3. The descriptor set up at class load fixes
 * those indexes, and serialize, childSerializers and deserialize must all use the same ones. On
 * output, optional elements are skipped when they hold their default. On input, each element read
 * sets a bit in a mask that goes to the RequestGameData constructor with the values.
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

public final class RequestGameDataSerializer implements GeneratedSerializer {
    /**
     * Kept above the static block so the descriptor constructor receives an assigned instance
     * rather than null.
     */
    public static final RequestGameDataSerializer instance = new RequestGameDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.RequestGameData", instance, 4);
        desc.addElement("userid", false);
        desc.addElement("did", true);
        desc.addElement("network", true);
        // true marks an element as optional, so only userid at index 0 is required.
        desc.addElement("coins", true);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RequestGameData requestGameData = (RequestGameData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(requestGameData, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // userid is always written, through the non-null string encoder.
        output.encodeStringElement(desc, 0, requestGameData.userid);
        // did and network are written only when non-null, unless shouldEncodeElementDefault forces them to be
        // written.
        if (output.shouldEncodeElementDefault(desc, 1) || requestGameData.did != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, requestGameData.did);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || requestGameData.network != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, requestGameData.network);
        }
        // coins counts as default only when it equals 0. coins = 0 is skipped unless
        // shouldEncodeElementDefault returns true, while null or 5 is always written.
        if (output.shouldEncodeElementDefault(desc, 3) || requestGameData.coins == null || requestGameData.coins.intValue() != 0) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, requestGameData.coins);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Listed in index order: a plain string serializer for userid, then nullable wrappers for
        // did, network and coins.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Every value starts as null, so an element missing from the input reaches the constructor
        // as null with its bit clear in seen.
        Object did = null;
        boolean reading = true;
        Object network = null;
        Object coins = null;
        String userid = null;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                userid = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                did = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, did);
                seen |= 2;
            } else if (index == 2) {
                network = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, network);
                seen |= 4;
            } else if (index != 3) {
                throw new UnknownFieldException(index);
            } else {
                coins = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, coins);
                seen |= 8;
            }
        }
        input.endStructure(desc);
        // The constructor takes coins before userid, did and network, an order unlike the element
        // indexes, so the arguments must be placed by name rather than by index. An input holding
        // only userid and coins gives seen = 1 | 8 = 9.
        return new RequestGameData(seen, (Integer) coins, userid, (String) did, (String) network);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
