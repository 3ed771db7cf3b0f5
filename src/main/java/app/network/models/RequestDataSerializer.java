/*
 * Converts RequestData to and from kotlinx.serialization formats using a descriptor of five
 * optional nullable string properties: cc, did, mid, fid and extra_data. serialize writes each
 * non-null property in index order and skips null ones unless the encoder requests defaults.
 * deserialize reads properties in any order through nested index checks, stores each in a local,
 * records one bit per index, and builds RequestData from the mask and the five strings. The same
 * index must be used in the descriptor, in both methods and in childSerializers.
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

public final class RequestDataSerializer implements GeneratedSerializer {
    public static final RequestDataSerializer INSTANCE = new RequestDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Five optional string properties; indices 0..4 follow this addElement() order.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.sampleapp.network.models.RequestData", INSTANCE, 5);
        builder.addElement("cc", true);
        builder.addElement("did", true);
        builder.addElement("mid", true);
        builder.addElement("fid", true);
        // extra_data is the encoded key for the extraData field.
        builder.addElement("extra_data", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        RequestData value = (RequestData) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = RequestDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each check pairs a descriptor index with one field. Because every property defaults to
        // null, a null field produces no output unless defaults are forced.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.cc != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.cc);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.did != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.did);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.mid != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.mid);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.fid != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.fid);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.extraData != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.extraData);
        }
        // endStructure must follow the last element call so the encoder can close the object.
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Five nullable string serializers, one per descriptor index.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = RequestDataSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object cc = null;
        boolean flag = true;
        // i gathers bits 1, 2, 4, 8 and 16 for indices 0 to 4.
        int i = 0;
        Object did = null;
        Object mid = null;
        Object fid = null;
        Object extraData = null;
        while (flag) {
            // decodeElementIndex yields -1 at the end of the object, which clears flag and leaves
            // the loop.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Reached only for an index outside 0 to 4, so decoding fails
                                    // rather than skipping the property.
                                    throw new UnknownFieldException(index);
                                }
                                // Passing the earlier extraData lets a repeated extra_data key
                                // overwrite it.
                                extraData = input.decodeNullableSerializableElement(
                                        descriptor,
                                        4,
                                        StringSerializer.INSTANCE,
                                        extraData
                                );
                                i |= 16;
                            } else {
                                fid = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, fid);
                                i |= 8;
                            }
                        } else {
                            mid = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, mid);
                            i |= 4;
                        }
                    } else {
                        did = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, did);
                        i |= 2;
                    }
                } else {
                    // cc is index 0 and bit 1. The chain tests indices from 0 upward, so each
                    // property reaches its own branch.
                    cc = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, cc);
                    i |= 1;
                }
            } else {
                flag = false;
            }
        }
        input.endStructure(descriptor);
        // Input with only cc and fid gives i = 1 | 8 = 9. did, mid and extraData stay null and are
        // passed with that mask.
        return new RequestData(i, (String) cc, (String) did, (String) mid, (String) fid, (String) extraData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
