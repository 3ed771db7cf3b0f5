package app.network.models;

public final class RequestDataSerializer implements ta.f0_2 {
    public static final RequestDataSerializer INSTANCE = new RequestDataSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // Five optional string properties; indices 0..4 follow this k() order.
        ta.h1_2 builder = new ta.h1_2("com.sampleapp.network.models.RequestData", INSTANCE, 5);
        builder.k("cc", true);
        builder.k("did", true);
        builder.k("mid", true);
        builder.k("fid", true);
        // The wire name is extra_data while the field is extraData.
        builder.k("extra_data", true);
        descriptor = builder;
    }

    @Override
    public final void a(sa.d_2 encoder, Object o) {
        RequestData value = (RequestData) o;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(value, "value");
        ta.h1_2 descriptor = RequestDataSerializer.descriptor;
        sa.b_2 output = encoder.a(descriptor);
        // Null properties are omitted unless the format encodes defaults.
        if (output.q(descriptor) || value.cc != null) {
            output.l(descriptor, 0, ta.s1_2.a, value.cc);
        }
        if (output.q(descriptor) || value.did != null) {
            output.l(descriptor, 1, ta.s1_2.a, value.did);
        }
        if (output.q(descriptor) || value.mid != null) {
            output.l(descriptor, 2, ta.s1_2.a, value.mid);
        }
        if (output.q(descriptor) || value.fid != null) {
            output.l(descriptor, 3, ta.s1_2.a, value.fid);
        }
        if (output.q(descriptor) || value.extraData != null) {
            output.l(descriptor, 4, ta.s1_2.a, value.extraData);
        }
        output.c(descriptor);
    }

    @Override
    public final qa.c_2[] b() {
        ta.s1_2 stringSerializer = ta.s1_2.a;
        // Five nullable string serializers, one per descriptor index.
        return new qa.c_2[]{ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer),
                ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer)};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 descriptor = RequestDataSerializer.descriptor;
        sa.a_2 input = decoder.a(descriptor);
        Object cc = null;
        boolean flag = true;
        int i = 0;
        Object did = null;
        Object mid = null;
        Object fid = null;
        Object extraData = null;
        while (flag) {
            // Properties may arrive in any order; -1 ends the object.
            int index = input.h(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Only indices 0..4 exist, so anything else is rejected.
                                    throw new qa.o_2(index);
                                }
                                extraData = input.i(
                                        descriptor,
                                        4,
                                        ta.s1_2.a,
                                        extraData
                                );
                                // Bits run 1, 2, 4, 8, 16 for cc, did, mid, fid, extra_data; all
                                // present gives 31.
                                i |= 16;
                            } else {
                                fid = input.i(descriptor, 3, ta.s1_2.a, fid);
                                i |= 8;
                            }
                        } else {
                            mid = input.i(descriptor, 2, ta.s1_2.a, mid);
                            i |= 4;
                        }
                    } else {
                        did = input.i(descriptor, 1, ta.s1_2.a, did);
                        i |= 2;
                    }
                } else {
                    cc = input.i(descriptor, 0, ta.s1_2.a, cc);
                    i |= 1;
                }
            } else {
                flag = false;
            }
        }
        input.c(descriptor);
        // Absent properties are passed as null, and the seen mask records which were sent.
        return new RequestData(i, (String) cc, (String) did, (String) mid, (String) fid, (String) extraData);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
