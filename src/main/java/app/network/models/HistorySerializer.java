package app.network.models;

/**
 * Serializer for History with four optional keys; absent keys fall back to the constructor
 * defaults.
 */
public final class HistorySerializer implements ta.f0_2 {
    public static final HistorySerializer INSTANCE = new HistorySerializer();
    public static final ta.h1_2 descriptor;

    static {
        // Element indices 0 to 3 follow this registration order, and the decode loop and the seen
        // bits 1, 2, 4, 8 depend on it.
        ta.h1_2 builder = new ta.h1_2("com.acmeapps.network.models.History", INSTANCE, 4);
        builder.k("g_name", true);
        builder.k("is_completed", true);
        builder.k("message", true);
        builder.k("image", true);
        descriptor = builder;
    }

    @Override
    public final void a(sa.d_2 encoder, Object o) {
        History value = (History) o;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(value, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 output = encoder.a(desc);
        // Fields are written only when the format asks for defaults or the value differs from the
        // default, keeping output small.
        if (output.q(desc) || value.gName != null) {
            output.l(desc, 0, ta.s1_2.a, value.gName);
        }
        // isCompleted is written when null or non-zero, which implies its default is 0; a null
        // value is still emitted so it does not decode back to that default.
        if (output.q(desc) || value.isCompleted == null || value.isCompleted.intValue() != 0) {
            output.l(desc, 1, ta.m0_2.a, value.isCompleted);
        }
        if (output.q(desc) || value.message != null) {
            output.l(desc, 2, ta.s1_2.a, value.message);
        }
        if (output.q(desc) || value.image != null) {
            output.l(desc, 3, ta.s1_2.a, value.image);
        }
        output.c(desc);
    }

    @Override
    public final qa.c_2[] b() {
        ta.s1_2 stringSerializer = ta.s1_2.a;
        return new qa.c_2[]{ka.a_2.j(stringSerializer), ka.a_2.j(ta.m0_2.a), ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer)};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 input = decoder.a(desc);
        String image = null;
        Object gName = null;
        Object isCompleted = null;
        Object message = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.h(desc);
            // -1 marks the end of input; any index other than 0 to 3 is unknown and is rejected
            // below.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous value is passed back in so a repeated key is merged or replaced by
                // the element serializer.
                gName = input.i(desc, 0, ta.s1_2.a, gName);
                seen |= 1;
            } else if (index == 1) {
                isCompleted = input.i(desc, 1, ta.m0_2.a, isCompleted);
                seen |= 2;
            } else if (index == 2) {
                message = input.i(desc, 2, ta.s1_2.a, message);
                seen |= 4;
            } else {
                if (index != 3) {
                    throw new qa.o_2(index);
                }
                image = (String) input.i(desc, 3, ta.s1_2.a, image);
                seen |= 8;
            }
        }
        input.c(desc);
        // The seen mask lets the constructor apply defaults to the keys never read.
        return new History(seen, (Integer) isCompleted, (String) gName, (String) message, image);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
