package app.network.models;

import java.util.List;

public final class ResponseDataAdjustSerializer implements ta.f0_2 {
    public static final ResponseDataAdjustSerializer INSTANCE = new ResponseDataAdjustSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // Only status is required; message, adjust_key and adjust_events are optional and
        // nullable.
        ta.h1_2 serialDescriptor = new ta.h1_2("com.zennozo.network.models.ResponseDataAdjust", INSTANCE, 4);
        serialDescriptor.k("status", false);
        serialDescriptor.k("message", true);
        serialDescriptor.k("adjust_key", true);
        serialDescriptor.k("adjust_events", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final qa.c_2[] b() {
        ta.s1_2 stringSerializer = ta.s1_2.a;
        return new qa.c_2[]{ta.m0_2.a, ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer), ka.a_2.j(new ta.d_2(AdjustEventSerializer.INSTANCE, 0))};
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
        Object adjustKey = null;
        Object adjustEvents = null;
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
                // Optional elements are decoded through nullable wrappers, so an explicit null
                // stays null while the bit still records presence.
                message = composite.i(desc, 1, ta.s1_2.a, message);
                seen |= 2;
            } else if (index == 2) {
                adjustKey = composite.i(desc, 2, ta.s1_2.a, adjustKey);
                seen |= 4;
            } else if (index == 3) {
                adjustEvents = composite.i(desc, 3, new ta.d_2(AdjustEventSerializer.INSTANCE, 0), adjustEvents);
                seen |= 8;
            } else {
                // An unknown element index stops decoding with an exception.
                throw new qa.o_2(index);
            }
        }
        composite.c(desc);
        return new ResponseDataAdjust(seen, status, (String) message, (String) adjustKey, (List) adjustEvents);
    }

    @Override
    public final void a(sa.d_2 encoder, Object value) {
        ResponseDataAdjust responseDataAdjust = (ResponseDataAdjust) value;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(responseDataAdjust, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 composite = encoder.a(desc);
        ((e7.u1_2) composite).y(0, responseDataAdjust.status, desc);
        // Null optional fields are skipped unless the format forces defaults to be written.
        if (composite.q(desc) || responseDataAdjust.message != null) {
            composite.l(desc, 1, ta.s1_2.a, responseDataAdjust.message);
        }
        if (composite.q(desc) || responseDataAdjust.adjustKey != null) {
            composite.l(desc, 2, ta.s1_2.a, responseDataAdjust.adjustKey);
        }
        if (composite.q(desc) || responseDataAdjust.adjustEvents != null) {
            composite.l(desc, 3, new ta.d_2(AdjustEventSerializer.INSTANCE, 0), responseDataAdjust.adjustEvents);
        }
        composite.c(desc);
    }
}
