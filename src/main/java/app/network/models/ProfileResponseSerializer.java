/*
 * Converts ProfileResponse to and from kotlinx.serialization formats through a nine-element
 * descriptor in which every element is optional. serialize leaves out each field that holds its
 * default unless the format asks for defaults. The defaults are null for the seven text fields, 0
 * for status and 1 for bonusStatus. deserialize collects whichever elements the decoder reports,
 * records them as bits in a mask, and hands the mask and values to the ProfileResponse
 * constructor. Indices 0 to 8 must stay the same across the descriptor, serialize,
 * childSerializers and deserialize.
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

public final class ProfileResponseSerializer implements GeneratedSerializer {
    /**
     * Set before the static block, so the descriptor receives a non-null serializer.
     */
    public static final ProfileResponseSerializer instance = new ProfileResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 9 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.ProfileResponse", instance, 9);
        // true marks each element optional, so none of the nine is required.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("email", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("avatar", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("inv", true);
        pluginGeneratedSerialDescriptor.addElement("cc", true);
        pluginGeneratedSerialDescriptor.addElement("bonus_status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProfileResponse profileResponse = (ProfileResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(profileResponse, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The structure opened here is closed by endStructure after the last element.
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        Integer status = profileResponse.status;
        // status is left out only when it equals 0 and defaults are not forced. A null, or a value
        // such as 200, is written.
        if (shouldEncodeElementDefault || status == null || status.intValue() != 0) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, status);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String message = profileResponse.message;
        // Text fields are written whenever they are non-null, or always if the format wants
        // defaults.
        if (shouldEncodeElementDefault2 || message != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, message);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        String email = profileResponse.email;
        if (shouldEncodeElementDefault3 || email != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, email);
        }
        boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        String name = profileResponse.name;
        if (shouldEncodeElementDefault4 || name != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, name);
        }
        boolean shouldEncodeElementDefault5 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        String avatar = profileResponse.avatar;
        if (shouldEncodeElementDefault5 || avatar != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, avatar);
        }
        boolean shouldEncodeElementDefault6 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        String code = profileResponse.code;
        if (shouldEncodeElementDefault6 || code != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, code);
        }
        boolean shouldEncodeElementDefault7 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6);
        String inv = profileResponse.inv;
        if (shouldEncodeElementDefault7 || inv != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, inv);
        }
        boolean shouldEncodeElementDefault8 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7);
        String cc = profileResponse.cc;
        if (shouldEncodeElementDefault8 || cc != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, cc);
        }
        boolean shouldEncodeElementDefault9 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8);
        Integer bonusStatus = profileResponse.bonusStatus;
        // bonusStatus uses 1 as its skipped value, not 0. A value of 0 or null is written, while 1
        // is dropped unless defaults are forced.
        if (shouldEncodeElementDefault9 || bonusStatus == null || bonusStatus.intValue() != 1) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, IntSerializer.INSTANCE, bonusStatus);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the interface default applies.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Integer status = null;
        String message = null;
        String email = null;
        // Bit n records element n. Input holding only status and message ends as 1|2 = 3; input
        // holding all nine ends as 511.
        int seen = 0;
        Integer bonusStatus = null;
        String name = null;
        String avatar = null;
        String code = null;
        String inv = null;
        String cc = null;
        boolean decoding = true;
        // Loops until decodeElementIndex returns -1, taking elements in any order.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The previous value is passed in, which the decoder may use if the key
                    // repeats.
                    status = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, status);
                    seen |= 1;
                    break;
                case 1:
                    message = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, message);
                    seen |= 2;
                    break;
                case 2:
                    email = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, email);
                    seen |= 4;
                    break;
                case 3:
                    name = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, name);
                    seen |= 8;
                    break;
                case 4:
                    avatar = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, avatar);
                    seen |= 16;
                    break;
                case 5:
                    code = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, code);
                    seen |= 32;
                    break;
                case 6:
                    inv = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, inv);
                    seen |= 64;
                    break;
                case 7:
                    cc = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, cc);
                    seen |= 128;
                    break;
                case 8:
                    bonusStatus = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, IntSerializer.INSTANCE, bonusStatus);
                    seen |= 256;
                    break;
                default:
                    // An index outside 0..8 throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Pairs with the beginStructure call above.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The argument order must match the ProfileResponse constructor, with the mask first.
        return new ProfileResponse(seen, status, message, email, name, avatar, code, inv, cc, bonusStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
