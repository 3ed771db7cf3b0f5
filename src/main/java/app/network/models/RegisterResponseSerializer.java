package app.network.models;

public final class RegisterResponseSerializer implements ta.f0_2 {
    public static final RegisterResponseSerializer INSTANCE = new RegisterResponseSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // All three elements are optional and nullable, so an empty object decodes to a response
        // with every bit clear.
        ta.h1_2 serialDescriptor = new ta.h1_2("com.zennozo.network.models.RegisterResponse", INSTANCE, 3);
        serialDescriptor.k("status", true);
        serialDescriptor.k("message", true);
        serialDescriptor.k("data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final qa.c_2[] b() {
        // status is nullable here, unlike the plain int status in the other responses.
        qa.c_2 statusSerializer = ka.a_2.j(ta.m0_2.a);
        ta.s1_2 stringSerializer = ta.s1_2.a;
        return new qa.c_2[]{statusSerializer, ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer)};
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 composite = decoder.a(desc);
        Object status = null;
        Object message = null;
        Object data = null;
        boolean readMore = true;
        int seen = 0;
        while (readMore) {
            int index = composite.h(desc);
            if (index == -1) {
                readMore = false;
            } else if (index == 0) {
                status = composite.i(desc, 0, ta.m0_2.a, status);
                seen |= 1;
            } else if (index == 1) {
                message = composite.i(desc, 1, ta.s1_2.a, message);
                seen |= 2;
            } else if (index == 2) {
                data = composite.i(desc, 2, ta.s1_2.a, data);
                seen |= 4;
            } else {
                throw new qa.o_2(index);
            }
        }
        composite.c(desc);
        return new RegisterResponse(seen, (Integer) status, (String) message, (String) data);
    }

    @Override
    public final void a(sa.d_2 encoder, Object value) {
        RegisterResponse registerResponse = (RegisterResponse) value;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(registerResponse, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 composite = encoder.a(desc);
        boolean encodeDefaults = composite.q(desc);
        Integer status = registerResponse.status;
        // status is skipped only when it equals 0 and defaults are not forced; a null status is
        // still written explicitly.
        if (encodeDefaults || status == null || status.intValue() != 0) {
            composite.l(desc, 0, ta.m0_2.a, status);
        }
        if (composite.q(desc) || registerResponse.message != null) {
            composite.l(desc, 1, ta.s1_2.a, registerResponse.message);
        }
        // data is omitted when null unless defaults are forced.
        if (composite.q(desc) || registerResponse.data != null) {
            composite.l(desc, 2, ta.s1_2.a, registerResponse.data);
        }
        composite.c(desc);
    }
}
