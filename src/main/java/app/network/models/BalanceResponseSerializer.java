/*
 * Converts a BalanceResponse to and from kotlinx serialization's element stream, using one
 * descriptor of eight named elements for both directions. serialize always writes element 0, and
 * writes the other seven only when the encoder asks for defaults or the value differs from its
 * default. deserialize reads elements in whatever order the decoder yields them and records each
 * one in a bit mask. The decoded values and the mask then go to the BalanceResponse constructor,
 * while getDescriptor and childSerializers expose the same element layout by index.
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

public final class BalanceResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the static block passes it into the descriptor, so the descriptor
     * and the serializer refer to each other.
     */
    public static final BalanceResponseSerializer INSTANCE = new BalanceResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is built once at class load with eight slots, and the order of the
        // addElement calls fixes indices 0 to 7, which serialize, deserialize and childSerializers
        // all use by number.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.BalanceResponse", INSTANCE, 8);
        // Only status is added as required (second argument false); the other seven are optional,
        // so a decoder may leave them out.
        serialDescriptor.addElement("status", false);
        // Element names such as b and u are the keys in the encoded form, while the fields behind
        // them are balance and user.
        serialDescriptor.addElement("b", true);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("u", true);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("email", true);
        serialDescriptor.addElement("cc", true);
        serialDescriptor.addElement("current_balance", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BalanceResponse balanceResponse = (BalanceResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(balanceResponse, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, balanceResponse.status);
        // Balance is skipped only when it is exactly 0 and defaults are not forced; a null balance
        // is still written, as is any nonzero value such as 250.
        if (output.shouldEncodeElementDefault(desc, 1) || balanceResponse.balance == null || balanceResponse.balance.intValue() != 0) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, balanceResponse.balance);
        }
        // The string elements at indices 2 to 6 are left out when null unless defaults are forced,
        // unlike the two balance elements, where null is written and 0 is left out.
        if (output.shouldEncodeElementDefault(desc, 2) || balanceResponse.message != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, balanceResponse.message);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || balanceResponse.user != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, balanceResponse.user);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || balanceResponse.code != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, balanceResponse.code);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || balanceResponse.email != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, balanceResponse.email);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || balanceResponse.cc != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, balanceResponse.cc);
        }
        // Same rule as balance: current_balance is omitted only for the value 0.
        if (output.shouldEncodeElementDefault(desc, 7) || balanceResponse.currentBalance == null || balanceResponse.currentBalance.intValue() != 0) {
            output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, balanceResponse.currentBalance);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the interface's default is returned.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer balanceSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer messageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer userSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer codeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer emailSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer ccSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer currentBalanceSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        return new KSerializer[]{intSerializer, balanceSerializer, messageSerializer, userSerializer, codeSerializer,
                emailSerializer, ccSerializer, currentBalanceSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Each slot starts as null, or 0 for status, and keeps that value when its element never
        // arrives, so an absent element reaches the constructor as null with its mask bit clear.
        Object balance = null;
        int reading = 1;
        // bit n is set once element n has been read
        int seen = 0;
        int status = 0;
        Object message = null;
        Object user = null;
        Object code = null;
        Object email = null;
        Object cc = null;
        Object currentBalance = null;
        while (reading != 0) {
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop; an index outside 0 to 7 throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    status = input.decodeIntElement(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // The current value is passed back as the previous value, so a repeated
                    // element is decoded with the earlier result on hand.
                    balance = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, balance);
                    seen |= 2;
                    continue;
                case 2:
                    message = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, message);
                    seen |= 4;
                    continue;
                case 3:
                    user = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, user);
                    seen |= 8;
                    continue;
                case 4:
                    code = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, code);
                    seen |= 0x10;
                    continue;
                case 5:
                    email = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, email);
                    seen |= 0x20;
                    continue;
                case 6:
                    cc = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, cc);
                    seen |= 0x40;
                    continue;
                case 7:
                    currentBalance = input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, currentBalance);
                    seen |= 0x80;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder can finish the object before the result
        // is built.
        input.endStructure(desc);
        // The mask is passed first; for example, input in which only status and code were read
        // gives seen = 0x11, and every other field argument is null.
        return new BalanceResponse(seen, status, (Integer) balance, (String) message, (String) user, (String) code,
                (String) email, (String) cc, (Integer) currentBalance);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
