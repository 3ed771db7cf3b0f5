package app.network.models;

public final class RequestGameDataSerializer implements ta.f0_2 {
    public static final RequestGameDataSerializer instance = new RequestGameDataSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // There are four elements. Only userid is required, and the rest may be left out.
        ta.h1_2 desc = new ta.h1_2("com.zennozo.network.models.RequestGameData", instance, 4);
        desc.k("userid", false);
        desc.k("did", true);
        desc.k("network", true);
        desc.k("coins", true);
        descriptor = desc;
    }

    @Override
    public final void a(sa.d_2 encoder, Object value) {
        RequestGameData requestGameData = (RequestGameData) value;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(requestGameData, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 output = encoder.a(desc);
        ((e7.u1_2) output).A(desc, 0, requestGameData.userid);
        // did and network are written only when non-null, unless q(desc) forces them to be
        // written.
        if (output.q(desc) || requestGameData.did != null) {
            output.l(desc, 1, ta.s1_2.a, requestGameData.did);
        }
        if (output.q(desc) || requestGameData.network != null) {
            output.l(desc, 2, ta.s1_2.a, requestGameData.network);
        }
        // coins is omitted only when it equals 0, and a null value is still written. This matches
        // a default of 0 in RequestGameData.
        if (output.q(desc) || requestGameData.coins == null || requestGameData.coins.intValue() != 0) {
            output.l(desc, 3, ta.m0_2.a, requestGameData.coins);
        }
        output.c(desc);
    }

    @Override
    public final qa.c_2[] b() {
        ta.s1_2 stringSerializer = ta.s1_2.a;
        // The serializers are in index order: a plain string for userid, then nullable string,
        // nullable string and nullable int.
        return new qa.c_2[]{stringSerializer, ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer), ka.a_2.j(ta.m0_2.a)};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 input = decoder.a(desc);
        Object did = null;
        boolean reading = true;
        Object network = null;
        Object coins = null;
        String userid = null;
        int seen = 0;
        while (reading) {
            int index = input.h(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                userid = input.w(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                did = input.i(desc, 1, ta.s1_2.a, did);
                seen |= 2;
            } else if (index == 2) {
                network = input.i(desc, 2, ta.s1_2.a, network);
                seen |= 4;
            } else if (index != 3) {
                // Indexes outside 0 through 3 throw o_2.
                throw new qa.o_2(index);
            } else {
                coins = input.i(desc, 3, ta.m0_2.a, coins);
                seen |= 8;
            }
        }
        input.c(desc);
        // The constructor argument order differs from the element order, with coins placed before
        // userid, did and network.
        return new RequestGameData(seen, (Integer) coins, userid, (String) did, (String) network);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
