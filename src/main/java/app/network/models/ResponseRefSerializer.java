package app.network.models;

public final class ResponseRefSerializer implements ta.f0_2 {
    public static final ResponseRefSerializer instance = new ResponseRefSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // There are three elements. Only status is required, and the index each field is given
        // here must match the indexes used by a() and c().
        ta.h1_2 desc = new ta.h1_2("com.zennozo.network.models.ResponseRef", instance, 3);
        desc.k("status", false);
        desc.k("ref", true);
        desc.k("user", true);
        descriptor = desc;
    }

    @Override
    public final void a(sa.d_2 encoder, Object value) {
        ResponseRef responseRef = (ResponseRef) value;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(responseRef, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 output = encoder.a(desc);
        ((e7.u1_2) output).y(0, responseRef.status, desc);
        // When q(desc) is false, ref is written only if it differs from its default of 0, and null
        // counts as differing. This mirrors the constructor, which fills in 0 when ref is absent.
        if (output.q(desc) || responseRef.ref == null || responseRef.ref.intValue() != 0) {
            output.l(desc, 1, ta.m0_2.a, responseRef.ref);
        }
        // user follows the same rule as ref: it is left out when it equals 0, unless q(desc)
        // forces it to be written.
        if (output.q(desc) || responseRef.user == null || responseRef.user.intValue() != 0) {
            output.l(desc, 2, ta.m0_2.a, responseRef.user);
        }
        output.c(desc);
    }

    @Override
    public final qa.c_2[] b() {
        ta.m0_2 intSerializer = ta.m0_2.a;
        // The serializers are listed in index order: status is a plain int, while ref and user are
        // nullable ints wrapped by j.
        return new qa.c_2[]{intSerializer, ka.a_2.j(intSerializer), ka.a_2.j(intSerializer)};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 input = decoder.a(desc);
        Object ref = null;
        boolean reading = true;
        Object user = null;
        int seen = 0;
        int status = 0;
        // The loop reads element indexes until h returns -1. Each field sets its own bit in seen,
        // so that ResponseRef can apply defaults to fields that were absent.
        while (reading) {
            int index = input.h(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                status = input.y(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                ref = input.i(desc, 1, ta.m0_2.a, ref);
                seen |= 2;
            } else if (index != 2) {
                // Any index other than 0 through 2 is an unknown element and raises o_2 instead of
                // being skipped.
                throw new qa.o_2(index);
            } else {
                user = input.i(desc, 2, ta.m0_2.a, user);
                seen |= 4;
            }
        }
        input.c(desc);
        return new ResponseRef(seen, status, (Integer) ref, (Integer) user);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
