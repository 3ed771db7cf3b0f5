package app.network.models;

public final class RequestRedeemGiftSerializer implements ta.f0_2 {
    public static final RequestRedeemGiftSerializer INSTANCE = new RequestRedeemGiftSerializer();
    public static final ta.h1_2 descriptor;

    static {
        ta.h1_2 serialDescriptor = new ta.h1_2("com.zennozo.network.models.RequestRedeemGift", INSTANCE, 4);
        // cc and acc are required and always written, while wid and user are optional.
        serialDescriptor.k("cc", false);
        serialDescriptor.k("acc", false);
        serialDescriptor.k("wid", true);
        serialDescriptor.k("user", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(sa.d_2 encoder, Object value) {
        RequestRedeemGift requestRedeemGift = (RequestRedeemGift) value;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(requestRedeemGift, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 output = encoder.a(desc);
        ((e7.u1_2) output).A(desc, 0, requestRedeemGift.cc);
        ((e7.u1_2) output).A(desc, 1, requestRedeemGift.acc);
        // wid and user are written only when non-null, unless output.q forces every element to be
        // written.
        if (output.q(desc) || requestRedeemGift.wid != null) {
            output.l(desc, 2, ta.s1_2.a, requestRedeemGift.wid);
        }
        if (output.q(desc) || requestRedeemGift.user != null) {
            output.l(desc, 3, ta.s1_2.a, requestRedeemGift.user);
        }
        output.c(desc);
    }

    @Override
    public final qa.c_2[] b() {
        ta.s1_2 stringSerializer = ta.s1_2.a;
        return new qa.c_2[]{stringSerializer, stringSerializer, ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer)};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 input = decoder.a(desc);
        Object wid = null;
        int reading = 1;
        Object user = null;
        String cc = null;
        String acc = null;
        // bit n is set once element n has been read
        int seen = 0;
        while (reading != 0) {
            int index = input.h(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    cc = input.w(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    acc = input.w(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The earlier wid is passed in, so a repeated key is decoded again with the
                    // previous value supplied.
                    wid = input.i(desc, 2, ta.s1_2.a, wid);
                    seen |= 4;
                    break;
                case 3:
                    user = input.i(desc, 3, ta.s1_2.a, user);
                    seen |= 8;
                    break;
                default:
                    throw new qa.o_2(index);
            }
        }
        input.c(desc);
        return new RequestRedeemGift(seen, cc, acc, (String) wid, (String) user);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
