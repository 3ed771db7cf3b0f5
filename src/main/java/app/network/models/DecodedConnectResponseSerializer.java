/*
 * Converts a connect reply to and from any kotlinx.serialization format, element by element, using
 * a descriptor of fifteen named elements. The static block builds the single INSTANCE and its
 * descriptor once. serialize writes status, then writes each other element only when it differs
 * from its default or the format asks for defaults. deserialize reads elements in whatever order
 * the decoder reports them, records each in a bit mask, and hands the values plus the mask to the
 * DecodedConnectResponse constructor. Every element's index must agree across the descriptor,
 * childSerializers, serialize, deserialize and the mask bits.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DecodedConnectResponseSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final DecodedConnectResponseSerializer INSTANCE;

    static {
        // INSTANCE is created before the descriptor because the descriptor is given this
        // serializer, from which it takes the child serializers of its elements.
        DecodedConnectResponseSerializer serializer = new DecodedConnectResponseSerializer();
        INSTANCE = serializer;
        // The last argument, 15, is the element count and must match the number of addElement
        // calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.network.models.DecodedConnectResponse", serializer, 15);
        // The second argument marks an element optional. Only status is marked required here, so
        // the other fourteen may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("userid", true);
        pluginGeneratedSerialDescriptor.addElement("cc", true);
        pluginGeneratedSerialDescriptor.addElement("offers", true);
        pluginGeneratedSerialDescriptor.addElement("g_msg", true);
        pluginGeneratedSerialDescriptor.addElement("ip", true);
        pluginGeneratedSerialDescriptor.addElement("currency", true);
        pluginGeneratedSerialDescriptor.addElement("conversion", true);
        pluginGeneratedSerialDescriptor.addElement("interval", true);
        pluginGeneratedSerialDescriptor.addElement("time", true);
        pluginGeneratedSerialDescriptor.addElement("bonus_status", true);
        pluginGeneratedSerialDescriptor.addElement("game_status", true);
        pluginGeneratedSerialDescriptor.addElement("ads_status", true);
        pluginGeneratedSerialDescriptor.addElement("bonus", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DecodedConnectResponse value = (DecodedConnectResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Status is written unconditionally, being the one element not marked optional.
        output.encodeIntElement(serialDesc, 0, value.status);
        // Each optional element is skipped when it holds its default, unless the encoder asks for
        // defaults. For the string and object elements the default is null, so a null message is
        // written only when shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.message);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.userid != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.userid);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.cc != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.cc);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || value.offers != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, OffersSerializer.INSTANCE, value.offers);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || value.gMessage != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, GMsgSerializer.INSTANCE, value.gMessage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || value.ip != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.ip);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || value.currency != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.currency);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || value.conversion != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, value.conversion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || value.interval != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, value.interval);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || value.time != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, LongSerializer.INSTANCE, value.time);
        }
        // For the three flags the default is Boolean.FALSE. A false flag is left out, but both
        // true and null are written, because areEqual(null, FALSE) is false.
        if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual((Object) value.bonusStatus, (Object) Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 11, BooleanSerializer.INSTANCE, value.bonusStatus);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || !Intrinsics.areEqual((Object) value.gameStatus, (Object) Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 12, BooleanSerializer.INSTANCE, value.gameStatus);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || !Intrinsics.areEqual((Object) value.adsStatus, (Object) Boolean.FALSE)) {
            output.encodeNullableSerializableElement(serialDesc, 13, BooleanSerializer.INSTANCE, value.adsStatus);
        }
        // For bonus the default is 0. Null is written, 5 is written, and 0 is skipped unless
        // defaults are requested. The null test comes first so intValue is never called on null.
        if (output.shouldEncodeElementDefault(serialDesc, 14) || value.bonus == null || value.bonus.intValue() != 0) {
            output.encodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, value.bonus);
        }
        // endStructure closes the object opened by beginStructure and must follow the last element
        // written.
        output.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Uses the interface's default, as this serializer takes no type parameters of its own.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry i is the serializer for element i. Only status at index 0 is a plain
        // IntSerializer; every other entry is wrapped by getNullable so a null may appear in the
        // input. Reordering these without reordering the addElement calls would pair names with
        // the wrong types.
        return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(OffersSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GMsgSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Every value starts null (status at 0), so an element missing from the input reaches the
        // constructor as null or 0 with its seen bit clear.
        boolean reading = true;
        Object message = null;
        Object userid = null;
        Object cc = null;
        Object offers = null;
        Object gMsg = null;
        Object ip = null;
        Object currency = null;
        Object conversion = null;
        Object interval = null;
        Object time = null;
        Object bonusStatus = null;
        Object gameStatus = null;
        Object adsStatus = null;
        Object bonus = null;
        int seen = 0;
        int status = 0;
        // Loops until the decoder reports -1, meaning no elements remain. Input order does not
        // matter, since each index selects its own case.
        while (reading) {
            int indexOfElement = input.decodeElementIndex(serialDesc);
            switch (indexOfElement) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    status = input.decodeIntElement(serialDesc, 0);
                    // Bit i of seen marks element i as present: 1 << 0 here, up to 16384 = 1 << 14
                    // for bonus. Input holding only status and bonus gives seen = 1 | 16384 =
                    // 16385.
                    seen |= 1;
                    break;
                case 1:
                    // The value read so far is passed as the previous one, which the decoder may
                    // use if the same element appears again.
                    message = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, message);
                    seen |= 2;
                    break;
                case 2:
                    userid = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, userid);
                    seen |= 4;
                    break;
                case 3:
                    cc = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, cc);
                    seen |= 8;
                    break;
                case 4:
                    offers = input.decodeNullableSerializableElement(serialDesc, 4, OffersSerializer.INSTANCE, offers);
                    seen |= 16;
                    break;
                case 5:
                    gMsg = input.decodeNullableSerializableElement(serialDesc, 5, GMsgSerializer.INSTANCE, gMsg);
                    seen |= 32;
                    break;
                case 6:
                    ip = input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, ip);
                    seen |= 64;
                    break;
                case 7:
                    currency = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, currency);
                    seen |= 128;
                    break;
                case 8:
                    conversion = input.decodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, conversion);
                    seen |= 256;
                    break;
                case 9:
                    interval = input.decodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, interval);
                    seen |= 512;
                    break;
                case 10:
                    time = input.decodeNullableSerializableElement(serialDesc, 10, LongSerializer.INSTANCE, time);
                    seen |= 1024;
                    break;
                case 11:
                    bonusStatus = input.decodeNullableSerializableElement(serialDesc, 11, BooleanSerializer.INSTANCE, bonusStatus);
                    seen |= 2048;
                    break;
                case 12:
                    gameStatus = input.decodeNullableSerializableElement(serialDesc, 12, BooleanSerializer.INSTANCE, gameStatus);
                    seen |= 4096;
                    break;
                case 13:
                    adsStatus = input.decodeNullableSerializableElement(serialDesc, 13, BooleanSerializer.INSTANCE, adsStatus);
                    seen |= 8192;
                    break;
                case 14:
                    bonus = input.decodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, bonus);
                    seen |= 16384;
                    break;
                // An index outside -1 and 0..14 is not declared by this descriptor, so decoding
                // stops with UnknownFieldException.
                default:
                    throw new UnknownFieldException(indexOfElement);
            }
        }
        // endStructure runs after the loop and before the value is built, letting the format
        // finish reading the object.
        input.endStructure(serialDesc);
        // Each variable holds either null or a value produced by the serializer of the matching
        // type, so the casts line up with the constructor's parameter order.
        return new DecodedConnectResponse(seen, status, (String) message, (String) userid, (String) cc, (Offers) offers, (GMsg) gMsg, (String) ip, (String) currency, (Integer) conversion, (Integer) interval, (Long) time, (Boolean) bonusStatus, (Boolean) gameStatus, (Boolean) adsStatus, (Integer) bonus);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the one descriptor built in the static block, shared by every use of this
        // serializer.
        return descriptor;
    }
}
