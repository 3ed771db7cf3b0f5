package app.network.models;

public final class DeleteResponseSerializer implements ta.f0_2 {
    public static final DeleteResponseSerializer instance = new DeleteResponseSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // There are two elements. status is required and message is optional.
        ta.h1_2 desc = new ta.h1_2("com.zennozo.network.models.DeleteResponse", instance, 2);
        desc.k("status", false);
        desc.k("message", true);
        descriptor = desc;
    }

    @Override
    public final void a(sa.d_2 encoder, Object value) {
        DeleteResponse deleteResponse = (DeleteResponse) value;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(deleteResponse, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 output = encoder.a(desc);
        ((e7.u1_2) output).y(0, deleteResponse.status, desc);
        // message is written only when non-null, unless q(desc) forces it to be written.
        if (output.q(desc) || deleteResponse.message != null) {
            output.l(desc, 1, ta.s1_2.a, deleteResponse.message);
        }
        output.c(desc);
    }

    @Override
    public final qa.c_2[] b() {
        // The serializers are in index order: a plain int for status and a nullable string for
        // message.
        qa.c_2 messageSerializer = ka.a_2.j(ta.s1_2.a);
        return new qa.c_2[]{ta.m0_2.a, messageSerializer};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 input = decoder.a(desc);
        Object message = null;
        boolean reading = true;
        int seen = 0;
        int status = 0;
        while (reading) {
            int index = input.h(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                status = input.y(desc, 0);
                seen |= 1;
            } else if (index != 1) {
                // Any index other than 0 or 1 throws o_2.
                throw new qa.o_2(index);
            } else {
                message = input.i(desc, 1, ta.s1_2.a, message);
                seen |= 2;
            }
        }
        input.c(desc);
        // The seen mask is passed through so that DeleteResponse can handle the missing-field
        // checks.
        return new DeleteResponse(seen, status, (String) message);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
