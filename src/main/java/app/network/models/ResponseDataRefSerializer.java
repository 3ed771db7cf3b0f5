package app.network.models;

import java.util.List;

public final class ResponseDataRefSerializer implements ta.f0_2 {
    public static final ResponseDataRefSerializer INSTANCE = new ResponseDataRefSerializer();
    public static final ta.h1_2 descriptor;

    static {
        ta.h1_2 builder = new ta.h1_2("com.sampleapp.network.models.ResponseDataRef", INSTANCE, 2);
        // false marks status required; the decoder relies on the model constructor to enforce it.
        builder.k("status", false);
        builder.k("message", true);
        descriptor = builder;
    }

    @Override
    public final void a(sa.d_2 encoder, Object o) {
        ResponseDataRef value = (ResponseDataRef) o;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(value, "value");
        ta.h1_2 descriptor = ResponseDataRefSerializer.descriptor;
        sa.b_2 output = encoder.a(descriptor);
        ((e7.u1_2) output).y(0, value.status, descriptor);
        if (output.q(descriptor) || value.message != null) {
            // message is a list of MessageItem elements, wrapped per call in a list serializer.
            output.l(descriptor, 1, new ta.d_2(MessageItemSerializer.INSTANCE, 0), value.message);
        }
        output.c(descriptor);
    }

    @Override
    public final qa.c_2[] b() {
        qa.c_2 messageSerializer = ka.a_2.j(new ta.d_2(MessageItemSerializer.INSTANCE, 0));
        // Order must follow the descriptor: int status at 0, nullable list at 1.
        return new qa.c_2[]{ta.m0_2.a, messageSerializer};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 descriptor = ResponseDataRefSerializer.descriptor;
        sa.a_2 input = decoder.a(descriptor);
        Object message = null;
        boolean flag = true;
        int i = 0;
        int status = 0;
        while (flag) {
            int index = input.h(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new qa.o_2(index);
                    }
                    message = input.i(descriptor, 1, new ta.d_2(MessageItemSerializer.INSTANCE, 0), message);
                    i |= 2;
                } else {
                    // status keeps 0 if absent, but bit 1 then stays clear and the constructor
                    // rejects it.
                    status = input.y(descriptor, 0);
                    i |= 1;
                }
            } else {
                flag = false;
            }
        }
        input.c(descriptor);
        // A duplicate property overwrites the earlier value; the previous value is passed into i()
        // for that purpose.
        return new ResponseDataRef(i, status, (List) message);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
