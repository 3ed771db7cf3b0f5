package app.network.models;

/**
 * Serializer for RequestDataAdjust: cc and did are required, userid is optional.
 */
public final class RequestDataAdjustSerializer implements ta.f0_2 {
    public static final RequestDataAdjustSerializer INSTANCE = new RequestDataAdjustSerializer();
    public static final ta.h1_2 descriptor;

    static {
        ta.h1_2 builder = new ta.h1_2("com.acmeapps.network.models.requestDataAdjust", INSTANCE, 3);
        // The boolean marks whether a key is optional; false here means decoding without cc fails.
        builder.k("cc", false);
        builder.k("did", false);
        builder.k("userid", true);
        descriptor = builder;
    }

    @Override
    public final void a(sa.d_2 encoder, Object o) {
        RequestDataAdjust value = (RequestDataAdjust) o;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(value, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 output = encoder.a(desc);
        e7.u1_2 elementEncoder = (e7.u1_2) output;
        // Required strings are written unconditionally, and the encoder is cast to reach its
        // string element writer.
        elementEncoder.A(desc, 0, value.cc);
        elementEncoder.A(desc, 1, value.did);
        // userid is skipped when null unless the format asks for defaults, so the receiver sees it
        // as absent.
        if (output.q(desc) || value.userid != null) {
            output.l(desc, 2, ta.s1_2.a, value.userid);
        }
        output.c(desc);
    }

    @Override
    public final qa.c_2[] b() {
        ta.s1_2 stringSerializer = ta.s1_2.a;
        return new qa.c_2[]{stringSerializer, stringSerializer, ka.a_2.j(stringSerializer)};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 input = decoder.a(desc);
        int seen = 0;
        String cc = null;
        String did = null;
        Object userid = null;
        boolean reading = true;
        while (reading) {
            int index = input.h(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Required strings are read as plain non-null strings; optional ones use the
                // nullable serializer.
                cc = input.w(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                did = input.w(desc, 1);
                seen |= 2;
            } else {
                // Any index beyond 2 is an unknown element and aborts decoding.
                if (index != 2) {
                    throw new qa.o_2(index);
                }
                userid = input.i(desc, 2, ta.s1_2.a, userid);
                seen |= 4;
            }
        }
        input.c(desc);
        // Passing seen lets the constructor detect a missing cc or did.
        return new RequestDataAdjust(seen, cc, did, (String) userid);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
