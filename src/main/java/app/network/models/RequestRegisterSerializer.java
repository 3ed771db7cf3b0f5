/*
 * Converts RequestRegister to and from kotlinx.serialization formats through an eight-element
 * descriptor in which cc and did are required and the other six are optional. serialize always
 * writes cc and did as plain strings. It writes the optional elements only when they are non-null
 * or the format asks for defaults. deserialize reads elements in any order, sets bit n in a mask
 * for each index n it sees, and passes the mask and values to the RequestRegister constructor.
 * Element indices must agree across the descriptor, serialize, childSerializers and deserialize.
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

public final class RequestRegisterSerializer implements GeneratedSerializer {
    /**
     * Set before the static block, so the descriptor receives this instance rather than null.
     */
    public static final RequestRegisterSerializer instance = new RequestRegisterSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 8 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.RequestRegister", instance, 8);
        // false marks cc and did as required; the other elements carry true and may be absent.
        pluginGeneratedSerialDescriptor.addElement("cc", false);
        pluginGeneratedSerialDescriptor.addElement("did", false);
        pluginGeneratedSerialDescriptor.addElement("rb", true);
        pluginGeneratedSerialDescriptor.addElement("email", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("password", true);
        pluginGeneratedSerialDescriptor.addElement("password_confirmation", true);
        pluginGeneratedSerialDescriptor.addElement("extra_data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RequestRegister requestRegister = (RequestRegister) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(requestRegister, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // cc and did go through encodeStringElement, which takes a non-null String, with no
        // default check.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, requestRegister.cc);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, requestRegister.did);
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        String rb = requestRegister.rb;
        // A null rb is left out unless the format forces defaults. The same rule covers email,
        // name, password, password_confirmation and extra_data below.
        if (shouldEncodeElementDefault || rb != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, rb);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        String email = requestRegister.email;
        if (shouldEncodeElementDefault2 || email != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, email);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        String name = requestRegister.name;
        if (shouldEncodeElementDefault3 || name != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, name);
        }
        boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        String password = requestRegister.password;
        if (shouldEncodeElementDefault4 || password != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, password);
        }
        boolean shouldEncodeElementDefault5 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6);
        String passwordConfirmation = requestRegister.passwordConfirmation;
        if (shouldEncodeElementDefault5 || passwordConfirmation != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, passwordConfirmation);
        }
        boolean shouldEncodeElementDefault6 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7);
        String extraData = requestRegister.extraData;
        if (shouldEncodeElementDefault6 || extraData != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, extraData);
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
        // Index order is plain String for cc and did, then nullable String for the six optional
        // elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String cc = null;
        String rb = null;
        String email = null;
        String name = null;
        String password = null;
        String passwordConfirmation = null;
        String extraData = null;
        String did = null;
        boolean decoding = true;
        // For input holding cc, did and email, seen ends as 1|2|8 = 11; all eight elements give
        // 255.
        int seen = 0;
        // Runs until decodeElementIndex returns -1.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // decodeStringElement reads a non-null string, so a null cc or did is not
                    // accepted here.
                    cc = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    mask = seen | 1;
                    seen = mask;
                    break;
                case 1:
                    did = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    mask = seen | 2;
                    seen = mask;
                    break;
                case 2:
                    // The previous value is passed in, which the decoder may use if the key
                    // repeats.
                    rb = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, rb);
                    mask = seen | 4;
                    seen = mask;
                    break;
                case 3:
                    email = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, email);
                    mask = seen | 8;
                    seen = mask;
                    break;
                case 4:
                    name = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, name);
                    mask = seen | 16;
                    seen = mask;
                    break;
                case 5:
                    password = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, password);
                    mask = seen | 32;
                    seen = mask;
                    break;
                case 6:
                    passwordConfirmation = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, passwordConfirmation);
                    mask = seen | 64;
                    seen = mask;
                    break;
                case 7:
                    extraData = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, extraData);
                    mask = seen | 128;
                    seen = mask;
                    break;
                default:
                    // Any other index throws UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Pairs with the beginStructure call above.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The argument order must match the RequestRegister constructor, with the mask first.
        return new RequestRegister(seen, cc, did, rb, email, name, password, passwordConfirmation, extraData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
