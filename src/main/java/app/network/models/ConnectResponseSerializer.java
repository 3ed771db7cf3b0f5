package app.network.models;

public final class ConnectResponseSerializer implements ta.f0_2 {
    public static final ConnectResponseSerializer INSTANCE = new ConnectResponseSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // The 2 is the property count; it must match the number of k() calls and the indices 0 and
        // 1 used below.
        ta.h1_2 builder = new ta.h1_2("com.sampleapp.network.models.ConnectResponse", INSTANCE, 2);
        // The true flag marks the property optional, which is why decoding never rejects input
        // without it.
        builder.k("message", true);
        builder.k("data", true);
        descriptor = builder;
    }

    @Override
    public final void a(sa.d_2 encoder, Object o) {
        ConnectResponse value = (ConnectResponse) o;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(value, "value");
        ta.h1_2 descriptor = ConnectResponseSerializer.descriptor;
        sa.b_2 output = encoder.a(descriptor);
        // A null property is left out of the output unless the format asks for defaults to be
        // encoded.
        if (output.q(descriptor) || value.message != null) {
            output.l(descriptor, 0, ta.s1_2.a, value.message);
        }
        if (output.q(descriptor) || value.data != null) {
            output.l(descriptor, 1, ta.s1_2.a, value.data);
        }
        output.c(descriptor);
    }

    @Override
    public final qa.c_2[] b() {
        ta.s1_2 stringSerializer = ta.s1_2.a;
        // Element serializers are listed in descriptor index order; both are nullable string
        // serializers.
        return new qa.c_2[]{ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer)};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 descriptor = ConnectResponseSerializer.descriptor;
        sa.a_2 input = decoder.a(descriptor);
        Object message = null;
        boolean flag = true;
        Object data = null;
        int i = 0;
        while (flag) {
            // Returns the next property index, or -1 when the object ends; properties may arrive
            // in any order.
            int index = input.h(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // An index outside 0..1 cannot match this descriptor and aborts decoding.
                        throw new qa.o_2(index);
                    }
                    data = input.i(descriptor, 1, ta.s1_2.a, data);
                    // Bits record which properties were seen, for example message only gives 1,
                    // both give 3.
                    i |= 2;
                } else {
                    message = input.i(descriptor, 0, ta.s1_2.a, message);
                    i |= 1;
                }
            } else {
                flag = false;
            }
        }
        input.c(descriptor);
        return new ConnectResponse(i, (String) message, (String) data);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
