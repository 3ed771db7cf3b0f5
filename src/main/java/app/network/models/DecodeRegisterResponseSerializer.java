package app.network.models;

public final class DecodeRegisterResponseSerializer implements ta.f0_2 {
    public static final DecodeRegisterResponseSerializer INSTANCE = new DecodeRegisterResponseSerializer();
    public static final ta.h1_2 descriptor;

    static {
        ta.h1_2 builder = new ta.h1_2("com.sampleapp.network.models.DecodeRegisterResponse", INSTANCE, 3);
        // status and message are required, and only "u" is optional.
        builder.k("status", false);
        builder.k("message", false);
        builder.k("u", true);
        descriptor = builder;
    }

    @Override
    public final void a(sa.d_2 encoder, Object o) {
        DecodeRegisterResponse value = (DecodeRegisterResponse) o;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(value, "value");
        ta.h1_2 descriptor = DecodeRegisterResponseSerializer.descriptor;
        sa.b_2 output = encoder.a(descriptor);
        e7.u1_2 encoderImpl = (e7.u1_2) output;
        // Required properties are always written without default checks.
        encoderImpl.y(0, value.status, descriptor);
        // message is written as a non-null string, unlike the nullable optional fields.
        encoderImpl.A(descriptor, 1, value.message);
        // userId, wire name "u", is skipped when null unless defaults are encoded.
        if (output.q(descriptor) || value.userId != null) {
            output.l(descriptor, 2, ta.s1_2.a, value.userId);
        }
        output.c(descriptor);
    }

    @Override
    public final qa.c_2[] b() {
        ta.s1_2 stringSerializer = ta.s1_2.a;
        qa.c_2 userIdSerializer = ka.a_2.j(stringSerializer);
        // The message serializer is not wrapped as nullable, matching the required property.
        return new qa.c_2[]{ta.m0_2.a, stringSerializer, userIdSerializer};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 descriptor = DecodeRegisterResponseSerializer.descriptor;
        sa.a_2 input = decoder.a(descriptor);
        String message = null;
        boolean flag = true;
        Object userId = null;
        int i = 0;
        int status = 0;
        while (flag) {
            int index = input.h(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new qa.o_2(index);
                        }
                        userId = input.i(descriptor, 2, ta.s1_2.a, userId);
                        i |= 4;
                    } else {
                        // Read as a plain string, since message is required and non-nullable.
                        message = input.w(descriptor, 1);
                        i |= 2;
                    }
                } else {
                    status = input.y(descriptor, 0);
                    i |= 1;
                }
            } else {
                flag = false;
            }
        }
        input.c(descriptor);
        // Seen bits are 1, 2 and 4 for status, message and u; all present gives 7.
        return new DecodeRegisterResponse(i, status, message, (String) userId);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
