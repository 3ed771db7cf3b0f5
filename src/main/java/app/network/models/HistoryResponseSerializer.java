package app.network.models;

import java.util.List;

public final class HistoryResponseSerializer implements ta.f0_2 {
    public static final HistoryResponseSerializer INSTANCE = new HistoryResponseSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // status is required; message holds a nullable list of HistoryMessage entries despite its
        // name.
        ta.h1_2 serialDescriptor = new ta.h1_2("com.zennozo.network.models.HistoryResponse", INSTANCE, 2);
        serialDescriptor.k("status", false);
        serialDescriptor.k("message", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final qa.c_2[] b() {
        return new qa.c_2[]{ta.m0_2.a, ka.a_2.j(new ta.d_2(HistoryMessageSerializer.INSTANCE, 0))};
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
        Object message = null;
        boolean readMore = true;
        int seen = 0;
        int status = 0;
        while (readMore) {
            int index = composite.h(desc);
            if (index == -1) {
                readMore = false;
            } else if (index == 0) {
                status = composite.y(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // The list is decoded as nullable, so an explicit null leaves message null with
                // bit 2 set.
                message = composite.i(desc, 1, new ta.d_2(HistoryMessageSerializer.INSTANCE, 0), message);
                seen |= 2;
            } else {
                throw new qa.o_2(index);
            }
        }
        composite.c(desc);
        return new HistoryResponse(seen, status, (List) message);
    }

    @Override
    public final void a(sa.d_2 encoder, Object value) {
        HistoryResponse historyResponse = (HistoryResponse) value;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(historyResponse, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 composite = encoder.a(desc);
        ((e7.u1_2) composite).y(0, historyResponse.status, desc);
        // The message list is omitted when null unless defaults are forced.
        if (composite.q(desc) || historyResponse.message != null) {
            composite.l(desc, 1, new ta.d_2(HistoryMessageSerializer.INSTANCE, 0), historyResponse.message);
        }
        composite.c(desc);
    }
}
