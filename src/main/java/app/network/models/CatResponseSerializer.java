package app.network.models;

import java.util.List;

/**
 * Serializer for CatResponse with two lists of nested records.
 */
public final class CatResponseSerializer implements ta.f0_2 {
    public static final CatResponseSerializer INSTANCE = new CatResponseSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // Only message is optional; status, balance, cat and hist must all be present.
        ta.h1_2 builder = new ta.h1_2("com.acmeapps.network.models.CatResponse", INSTANCE, 5);
        builder.k("status", false);
        builder.k("balance", false);
        builder.k("message", true);
        builder.k("cat", false);
        builder.k("hist", false);
        descriptor = builder;
    }

    @Override
    public final void a(sa.d_2 encoder, Object o) {
        CatResponse value = (CatResponse) o;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(value, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 output = encoder.a(desc);
        e7.u1_2 elementEncoder = (e7.u1_2) output;
        // status and balance are written as ints unconditionally.
        elementEncoder.y(0, value.status, desc);
        elementEncoder.y(1, value.balance, desc);
        if (output.q(desc) || value.message != null) {
            output.l(desc, 2, ta.s1_2.a, value.message);
        }
        // Lists are encoded through list serializers wrapping the element serializers, in
        // registration order.
        elementEncoder.z(desc, 3, new ta.d_2(CategorySerializer.INSTANCE, 0), value.cat);
        elementEncoder.z(desc, 4, new ta.d_2(HistorySerializer.INSTANCE, 0), value.hist);
        output.c(desc);
    }

    @Override
    public final qa.c_2[] b() {
        // Only message is nullable; the list serializers reject a null list.
        qa.c_2 messageSerializer = ka.a_2.j(ta.s1_2.a);
        ta.d_2 categoryListSerializer = new ta.d_2(CategorySerializer.INSTANCE, 0);
        return new qa.c_2[]{ta.m0_2.a, ta.m0_2.a, messageSerializer, categoryListSerializer, new ta.d_2(HistorySerializer.INSTANCE, 0)};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 input = decoder.a(desc);
        Object categories = null;
        Object history = null;
        int seen = 0;
        Object message = null;
        boolean reading = true;
        int status = 0;
        int balance = 0;
        while (reading) {
            int index = input.h(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                status = input.y(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                balance = input.y(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                // The seen bit is set before reading here, unlike other branches; if the read
                // throws, the whole decode fails anyway.
                seen |= 4;
                message = input.i(desc, 2, ta.s1_2.a, message);
            } else if (index == 3) {
                seen |= 8;
                // The prior list is passed in so a repeated key merges through the list
                // serializer.
                categories = input.d(desc, 3, new ta.d_2(CategorySerializer.INSTANCE, 0), categories);
            } else {
                // Indices outside 0 to 4 are rejected.
                if (index != 4) {
                    throw new qa.o_2(index);
                }
                history = input.d(desc, 4, new ta.d_2(HistorySerializer.INSTANCE, 0), history);
                seen |= 16;
            }
        }
        input.c(desc);
        // Lists stay null if absent; the CatResponse constructor uses seen to reject that.
        return new CatResponse(seen, status, balance, (String) message, (List) categories, (List) history);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
