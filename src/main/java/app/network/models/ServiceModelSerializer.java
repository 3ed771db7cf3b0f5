/*
 * Converts a ServiceModel, made of an int id, ten optional strings and an optional Boolean switch
 * state, to and from kotlinx serialization's element stream. A single twelve-element descriptor
 * built at class load names the elements, and serialize, deserialize and childSerializers all
 * address them by the same indices. serialize always writes id, and writes each other element only
 * when it differs from its default or defaults are forced. deserialize accepts elements in any
 * order, tracks which ones arrived in a twelve-bit mask, and hands everything to the ServiceModel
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ServiceModelSerializer implements GeneratedSerializer {
    /**
     * Shared instance; the static block passes it into the descriptor, so the two refer to each
     * other.
     */
    public static final ServiceModelSerializer INSTANCE = new ServiceModelSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indices 0 to 11 follow the addElement calls below in order, and the encode and decode
        // switches use the same numbers, so a new field must be appended to keep them aligned.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zennozo.network.models.ServiceModel", INSTANCE, 12);
        // id is the only element added as required (second argument false); the eleven after it
        // are optional.
        serialDescriptor.addElement("id", false);
        // Most names are snake_case keys for camelCase fields, such as service_name for
        // serviceName, while locationOfProcessing and switchState use the field name itself as the
        // key.
        serialDescriptor.addElement("service_name", true);
        serialDescriptor.addElement("company", true);
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("category", true);
        serialDescriptor.addElement("data_purposes", true);
        serialDescriptor.addElement("legal_basis", true);
        serialDescriptor.addElement("data_collected", true);
        serialDescriptor.addElement("privacy_policy", true);
        serialDescriptor.addElement("address_of_processing_company", true);
        serialDescriptor.addElement("locationOfProcessing", true);
        // switchState sits last at index 11, the highest index the decode switch accepts.
        serialDescriptor.addElement("switchState", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ServiceModel serviceModel = (ServiceModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(serviceModel, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // id is written with no check, so it always appears in the output.
        output.encodeIntElement(desc, 0, serviceModel.id);
        // Each optional string is written only when non-null, unless shouldEncodeElementDefault forces every element
        // out; a null name is therefore left out of the output rather than written as null.
        if (output.shouldEncodeElementDefault(desc, 1) || serviceModel.serviceName != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, serviceModel.serviceName);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || serviceModel.company != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, serviceModel.company);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || serviceModel.description != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, serviceModel.description);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || serviceModel.category != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, serviceModel.category);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || serviceModel.dataPurposes != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, serviceModel.dataPurposes);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || serviceModel.legalBasis != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, serviceModel.legalBasis);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || serviceModel.dataCollected != null) {
            output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, serviceModel.dataCollected);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || serviceModel.privacyPolicy != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, serviceModel.privacyPolicy);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || serviceModel.addressOfProcessingCompany != null) {
            output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, serviceModel.addressOfProcessingCompany);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || serviceModel.locationOfProcessing != null) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, serviceModel.locationOfProcessing);
        }
        // Unlike the strings, switchState is left out only when it is Boolean.TRUE, while null and
        // FALSE are written; a model with switchState false and no strings set writes just id and
        // switchState.
        if (output.shouldEncodeElementDefault(desc, 11) || !Intrinsics.areEqual(serviceModel.switchState, Boolean.TRUE)) {
            output.encodeNullableSerializableElement(desc, 11, BooleanSerializer.INSTANCE, serviceModel.switchState);
        }
        // endStructure closes the object after all twelve elements have been considered.
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the interface default is returned.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer instance backs all ten nullable string wrappers.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer serviceNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer companySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer descriptionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer categorySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer dataPurposesSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer legalBasisSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer dataCollectedSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer privacyPolicySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer addressSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer locationSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer switchStateSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        // Position 0 holds the plain int serializer for id, and positions 1 to 11 hold the
        // nullable serializers, in the same index order as the descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE, serviceNameSerializer, companySerializer, descriptionSerializer,
                categorySerializer, dataPurposesSerializer, legalBasisSerializer, dataCollectedSerializer,
                privacyPolicySerializer, addressSerializer, locationSerializer, switchStateSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Each slot starts null, or 0 for id, so an element that never arrives reaches the
        // constructor with that value and a clear mask bit.
        Object serviceName = null;
        Object company = null;
        Object description = null;
        Object category = null;
        Object dataPurposes = null;
        Object legalBasis = null;
        Object dataCollected = null;
        Object privacyPolicy = null;
        Object addressOfProcessingCompany = null;
        Object locationOfProcessing = null;
        Object switchState = null;
        // bit n is set once element n has been read
        int seen = 0;
        int reading = 1;
        int id = 0;
        while (reading != 0) {
            // Elements may arrive in any order; -1 ends the object and any index above 11 raises
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    // continue jumps straight to the while test, which now sees reading as 0; the
                    // other cases break out of the switch and reach the same test.
                    continue;
                case 0:
                    id = input.decodeIntElement(desc, 0);
                    // Mask bits double with each index, from 1 for id up to 0x800 for switchState,
                    // so all twelve present gives 0xFFF.
                    seen |= 1;
                    break;
                case 1:
                    // The current value is passed back as the previous value, so a repeated
                    // element is decoded with the earlier result on hand.
                    serviceName = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, serviceName);
                    seen |= 2;
                    break;
                case 2:
                    company = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, company);
                    seen |= 4;
                    break;
                case 3:
                    description = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, description);
                    seen |= 8;
                    break;
                case 4:
                    category = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, category);
                    seen |= 0x10;
                    break;
                case 5:
                    dataPurposes = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, dataPurposes);
                    seen |= 0x20;
                    break;
                case 6:
                    legalBasis = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, legalBasis);
                    seen |= 0x40;
                    break;
                case 7:
                    dataCollected = input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, dataCollected);
                    seen |= 0x80;
                    break;
                case 8:
                    privacyPolicy = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, privacyPolicy);
                    seen |= 0x100;
                    break;
                case 9:
                    addressOfProcessingCompany = input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, addressOfProcessingCompany);
                    seen |= 0x200;
                    break;
                case 10:
                    locationOfProcessing = input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, locationOfProcessing);
                    seen |= 0x400;
                    break;
                case 11:
                    // switchState uses the nullable Boolean serializer, so an explicit null in the
                    // input is kept as null with bit 0x800 set.
                    switchState = input.decodeNullableSerializableElement(desc, 11, BooleanSerializer.INSTANCE, switchState);
                    seen |= 0x800;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must run after the loop so the decoder can close the object before the
        // result is built.
        input.endStructure(desc);
        // The mask comes first, then the twelve values in index order; input with only id and
        // category, for example, gives seen = 0x11, nine null strings and a null switchState.
        return new ServiceModel(seen, id, (String) serviceName, (String) company, (String) description,
                (String) category, (String) dataPurposes, (String) legalBasis, (String) dataCollected,
                (String) privacyPolicy, (String) addressOfProcessingCompany, (String) locationOfProcessing,
                (Boolean) switchState);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor object built in the static block is returned on every call.
        return descriptor;
    }
}
