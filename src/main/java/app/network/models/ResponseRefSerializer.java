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

public final class ResponseRefSerializer implements GeneratedSerializer {
    public static final ResponseRefSerializer instance = new ResponseRefSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // There are three elements. Only status is required, and the index each field is given
        // here must match the indexes used by serialize() and deserialize().
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.ResponseRef", instance, 3);
        desc.addElement("status", false);
        desc.addElement("ref", true);
        desc.addElement("user", true);
        descriptor = desc;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResponseRef responseRef = (ResponseRef) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(responseRef, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, responseRef.status);
        // When shouldEncodeElementDefault is false, ref is written only if it differs from its default of 0, and null
        // counts as differing. This mirrors the constructor, which fills in 0 when ref is absent.
        if (output.shouldEncodeElementDefault(desc, 1) || responseRef.ref == null || responseRef.ref.intValue() != 0) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, responseRef.ref);
        }
        // user follows the same rule as ref: it is left out when it equals 0, unless shouldEncodeElementDefault
        // forces it to be written.
        if (output.shouldEncodeElementDefault(desc, 2) || responseRef.user == null || responseRef.user.intValue() != 0) {
            output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, responseRef.user);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The serializers are listed in index order: status is a plain int, while ref and user are
        // nullable ints wrapped by getNullable.
        return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Object ref = null;
        boolean reading = true;
        Object user = null;
        int seen = 0;
        int status = 0;
        // The loop reads element indexes until decodeElementIndex returns -1. Each field sets its own bit in seen,
        // so that ResponseRef can apply defaults to fields that were absent.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                status = input.decodeIntElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                ref = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, ref);
                seen |= 2;
            } else if (index != 2) {
                // Any index other than 0 through 2 is an unknown element and raises o_2 instead of
                // being skipped.
                throw new UnknownFieldException(index);
            } else {
                user = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, user);
                seen |= 4;
            }
        }
        input.endStructure(desc);
        return new ResponseRef(seen, status, (Integer) ref, (Integer) user);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
