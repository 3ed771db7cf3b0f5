/*
 * Converts a RequestRedeemGift to and from kotlinx serialization's element stream using a
 * four-element descriptor in which cc and acc are required and wid and user are optional.
 * serialize always writes the two required strings, and writes the optional ones when they are
 * present or forced. deserialize gathers elements in any order with a bit mask and passes the
 * values and the mask to the RequestRedeemGift constructor.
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

public final class RequestRedeemGiftSerializer implements GeneratedSerializer {
    /**
     * Shared instance, also handed to the descriptor in the static block.
     */
    public static final RequestRedeemGiftSerializer INSTANCE = new RequestRedeemGiftSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.RequestRedeemGift", INSTANCE, 4);
        // The second addElement argument marks optionality: false for cc and acc, true for wid and
        // user; the call order fixes indices 0 to 3.
        serialDescriptor.addElement("cc", false);
        serialDescriptor.addElement("acc", false);
        serialDescriptor.addElement("wid", true);
        serialDescriptor.addElement("user", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RequestRedeemGift requestRedeemGift = (RequestRedeemGift) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(requestRedeemGift, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The two required strings go out with no null or default check.
        output.encodeStringElement(desc, 0, requestRedeemGift.cc);
        output.encodeStringElement(desc, 1, requestRedeemGift.acc);
        // wid and user are written only when non-null, unless shouldEncodeElementDefault forces every element to be
        // written.
        if (output.shouldEncodeElementDefault(desc, 2) || requestRedeemGift.wid != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, requestRedeemGift.wid);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || requestRedeemGift.user != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, requestRedeemGift.user);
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
        // Positions match element indices: plain string serializers for the required cc and acc,
        // and nullable wrappers for wid and user.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Every slot starts null, so an element the input never supplies reaches the constructor
        // as null with its mask bit clear.
        Object wid = null;
        int reading = 1;
        Object user = null;
        String cc = null;
        String acc = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (reading != 0) {
            // A -1 from decodeElementIndex ends reading after this pass; any index beyond 3 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    cc = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    acc = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The previous wid is passed back to the decoder, so a repeated wid element is
                    // read with the earlier value on hand.
                    wid = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, wid);
                    seen |= 4;
                    break;
                case 3:
                    user = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, user);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // With cc, acc and user read but no wid, seen is 0xB and wid is passed as null.
        return new RequestRedeemGift(seen, cc, acc, (String) wid, (String) user);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
