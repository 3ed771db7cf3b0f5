package app.network.models;

public final class ServiceModelSerializer implements ta.f0_2 {
    public static final ServiceModelSerializer INSTANCE = new ServiceModelSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // Element indices 0 to 11 follow the k calls below in order, and the encode and decode
        // switches use the same numbers, so a new field must be appended to keep them aligned.
        ta.h1_2 serialDescriptor = new ta.h1_2("com.zennozo.network.models.ServiceModel", INSTANCE, 12);
        // Only id is marked required (false); the other eleven are optional and fall back to
        // defaults when absent.
        serialDescriptor.k("id", false);
        serialDescriptor.k("service_name", true);
        serialDescriptor.k("company", true);
        serialDescriptor.k("description", true);
        serialDescriptor.k("category", true);
        serialDescriptor.k("data_purposes", true);
        serialDescriptor.k("legal_basis", true);
        serialDescriptor.k("data_collected", true);
        serialDescriptor.k("privacy_policy", true);
        serialDescriptor.k("address_of_processing_company", true);
        serialDescriptor.k("locationOfProcessing", true);
        serialDescriptor.k("switchState", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(sa.d_2 encoder, Object value) {
        ServiceModel serviceModel = (ServiceModel) value;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(serviceModel, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 output = encoder.a(desc);
        ((e7.u1_2) output).y(0, serviceModel.id, desc);
        // Each optional string is written only when non-null, unless output.q forces every element
        // out; a null name is therefore left out of the output rather than written as null.
        if (output.q(desc) || serviceModel.serviceName != null) {
            output.l(desc, 1, ta.s1_2.a, serviceModel.serviceName);
        }
        if (output.q(desc) || serviceModel.company != null) {
            output.l(desc, 2, ta.s1_2.a, serviceModel.company);
        }
        if (output.q(desc) || serviceModel.description != null) {
            output.l(desc, 3, ta.s1_2.a, serviceModel.description);
        }
        if (output.q(desc) || serviceModel.category != null) {
            output.l(desc, 4, ta.s1_2.a, serviceModel.category);
        }
        if (output.q(desc) || serviceModel.dataPurposes != null) {
            output.l(desc, 5, ta.s1_2.a, serviceModel.dataPurposes);
        }
        if (output.q(desc) || serviceModel.legalBasis != null) {
            output.l(desc, 6, ta.s1_2.a, serviceModel.legalBasis);
        }
        if (output.q(desc) || serviceModel.dataCollected != null) {
            output.l(desc, 7, ta.s1_2.a, serviceModel.dataCollected);
        }
        if (output.q(desc) || serviceModel.privacyPolicy != null) {
            output.l(desc, 8, ta.s1_2.a, serviceModel.privacyPolicy);
        }
        if (output.q(desc) || serviceModel.addressOfProcessingCompany != null) {
            output.l(desc, 9, ta.s1_2.a, serviceModel.addressOfProcessingCompany);
        }
        if (output.q(desc) || serviceModel.locationOfProcessing != null) {
            output.l(desc, 10, ta.s1_2.a, serviceModel.locationOfProcessing);
        }
        // switchState is skipped only when it equals TRUE, so TRUE appears to be its default;
        // FALSE and null are both written.
        if (output.q(desc) || !q5.b_2.i(serviceModel.switchState, Boolean.TRUE)) {
            output.l(desc, 11, ta.g_2.a, serviceModel.switchState);
        }
        output.c(desc);
    }

    @Override
    public final qa.c_2[] b() {
        ta.s1_2 stringSerializer = ta.s1_2.a;
        qa.c_2 serviceNameSerializer = ka.a_2.j(stringSerializer);
        qa.c_2 companySerializer = ka.a_2.j(stringSerializer);
        qa.c_2 descriptionSerializer = ka.a_2.j(stringSerializer);
        qa.c_2 categorySerializer = ka.a_2.j(stringSerializer);
        qa.c_2 dataPurposesSerializer = ka.a_2.j(stringSerializer);
        qa.c_2 legalBasisSerializer = ka.a_2.j(stringSerializer);
        qa.c_2 dataCollectedSerializer = ka.a_2.j(stringSerializer);
        qa.c_2 privacyPolicySerializer = ka.a_2.j(stringSerializer);
        qa.c_2 addressSerializer = ka.a_2.j(stringSerializer);
        qa.c_2 locationSerializer = ka.a_2.j(stringSerializer);
        qa.c_2 switchStateSerializer = ka.a_2.j(ta.g_2.a);
        // The array order must match the descriptor indices: slot 0 is the plain int for id, and
        // slots 1 to 11 are nullable wrappers.
        return new qa.c_2[]{ta.m0_2.a, serviceNameSerializer, companySerializer, descriptionSerializer,
                categorySerializer, dataPurposesSerializer, legalBasisSerializer, dataCollectedSerializer,
                privacyPolicySerializer, addressSerializer, locationSerializer, switchStateSerializer};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 input = decoder.a(desc);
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
            // qa.o_2.
            int index = input.h(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = input.y(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The previous value is passed in, so a repeated key is decoded again with the
                    // earlier value supplied.
                    serviceName = input.i(desc, 1, ta.s1_2.a, serviceName);
                    seen |= 2;
                    break;
                case 2:
                    company = input.i(desc, 2, ta.s1_2.a, company);
                    seen |= 4;
                    break;
                case 3:
                    description = input.i(desc, 3, ta.s1_2.a, description);
                    seen |= 8;
                    break;
                case 4:
                    category = input.i(desc, 4, ta.s1_2.a, category);
                    seen |= 0x10;
                    break;
                case 5:
                    dataPurposes = input.i(desc, 5, ta.s1_2.a, dataPurposes);
                    seen |= 0x20;
                    break;
                case 6:
                    legalBasis = input.i(desc, 6, ta.s1_2.a, legalBasis);
                    seen |= 0x40;
                    break;
                case 7:
                    dataCollected = input.i(desc, 7, ta.s1_2.a, dataCollected);
                    seen |= 0x80;
                    break;
                case 8:
                    privacyPolicy = input.i(desc, 8, ta.s1_2.a, privacyPolicy);
                    seen |= 0x100;
                    break;
                case 9:
                    addressOfProcessingCompany = input.i(desc, 9, ta.s1_2.a, addressOfProcessingCompany);
                    seen |= 0x200;
                    break;
                case 10:
                    locationOfProcessing = input.i(desc, 10, ta.s1_2.a, locationOfProcessing);
                    seen |= 0x400;
                    break;
                case 11:
                    switchState = input.i(desc, 11, ta.g_2.a, switchState);
                    seen |= 0x800;
                    break;
                default:
                    throw new qa.o_2(index);
            }
        }
        input.c(desc);
        return new ServiceModel(seen, id, (String) serviceName, (String) company, (String) description,
                (String) category, (String) dataPurposes, (String) legalBasis, (String) dataCollected,
                (String) privacyPolicy, (String) addressOfProcessingCompany, (String) locationOfProcessing,
                (Boolean) switchState);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
