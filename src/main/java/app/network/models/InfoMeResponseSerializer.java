/*
 * Converts InfoMeResponse to and from kotlinx.serialization formats through a descriptor of ten
 * optional properties: seven nullable strings and three nullable integers. serialize walks the
 * properties in index order and omits each one that equals its default, unless the encoder is set
 * to encode defaults. deserialize accepts properties in any order, keeps the last value for each,
 * sets the matching bit of a mask, and passes the mask with all ten values to the InfoMeResponse
 * constructor. Index, bit and childSerializers positions have to agree for every property.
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

public final class InfoMeResponseSerializer implements GeneratedSerializer {
    public static final InfoMeResponseSerializer INSTANCE = new InfoMeResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Ten optional properties; indices 0..9 follow the addElement() order and map to bits 1 through
        // 512.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.sampleapp.network.models.InfoMeResponse", INSTANCE, 10);
        builder.addElement("message", true);
        builder.addElement("status", true);
        // The keys b, u, cc and current_balance map to the fields bonusValue, userId, cc and
        // currentBalance; the key strings, not the field names, appear in the encoded form.
        builder.addElement("b", true);
        builder.addElement("u", true);
        builder.addElement("name", true);
        builder.addElement("code", true);
        builder.addElement("email", true);
        builder.addElement("cc", true);
        builder.addElement("current_balance", true);
        builder.addElement("avatar", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        InfoMeResponse value = (InfoMeResponse) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = InfoMeResponseSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.message != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.message);
        }
        // integer properties default to 0, so they are written unless they still hold it
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.status == null || value.status.intValue() != 0) {
            // A null status differs from the default 0, so it is written as an explicit null; only
            // a value of exactly 0 is dropped.
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.status);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.bonusValue == null || value.bonusValue.intValue() != 0) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.bonusValue);
        }
        // String properties default to null, so they are skipped only when null.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.userId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.userId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.name);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.code != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.code);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.email != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.email);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.cc != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.cc);
        }
        // currentBalance follows the same rule: 0 is omitted, while null and every other number
        // are written.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.currentBalance == null || value.currentBalance.intValue() != 0) {
            output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, value.currentBalance);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.avatar != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.avatar);
        }
        // endStructure closes the object after the last optional property, whether or not any were
        // written.
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer messageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Ten entries in descriptor order: index 0 string, 1 and 2 integers, 3 to 7 strings, 8
        // integer, 9 string, all nullable.
        return new KSerializer[]{messageSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = InfoMeResponseSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object message = null;
        Object status = null;
        Object bonusValue = null;
        Object userId = null;
        Object name = null;
        Object code = null;
        Object email = null;
        Object cc = null;
        Object currentBalance = null;
        Object avatar = null;
        boolean flag = true;
        // The bit for index n is 1 << n, so a mask of 0 means no property was present and 1023
        // means all ten were.
        int i = 0;
        while (flag) {
            int index = input.decodeElementIndex(descriptor);
            // Each case returns to the loop with continue. A -1 from decodeElementIndex ends the
            // loop, and any index above 9 throws UnknownFieldException.
            switch (index) {
                case -1:
                    flag = false;
                    continue;
                case 0:
                    message = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, message);
                    i |= 1;
                    continue;
                case 1:
                    // Integers are decoded through the nullable serializable path, so an explicit
                    // null in the input is stored as null and still sets bit 2.
                    status = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, status);
                    i |= 2;
                    continue;
                case 2:
                    bonusValue = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, bonusValue);
                    i |= 4;
                    continue;
                case 3:
                    userId = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, userId);
                    i |= 8;
                    continue;
                case 4:
                    name = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, name);
                    i |= 16;
                    continue;
                case 5:
                    code = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, code);
                    i |= 32;
                    continue;
                case 6:
                    email = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, email);
                    i |= 64;
                    continue;
                case 7:
                    cc = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, cc);
                    i |= 128;
                    continue;
                case 8:
                    // For input holding only current_balance, the loop sets i = 256 and leaves the
                    // other nine values null.
                    currentBalance = input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, currentBalance);
                    i |= 256;
                    continue;
                case 9:
                    avatar = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, avatar);
                    i |= 512;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after decodeElementIndex has reported -1, so the whole object has
        // been read before construction.
        input.endStructure(descriptor);
        // Values are cast from Object to their field types here. The order after the mask must
        // match the InfoMeResponse constructor's parameters.
        return new InfoMeResponse(
                i,
                (String) message,
                (Integer) status,
                (Integer) bonusValue,
                (String) userId,
                (String) name,
                (String) code,
                (String) email,
                (String) cc,
                (Integer) currentBalance,
                (String) avatar
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
