package app.network.models;

/**
 * Serializer for OfferwallWeb, all five keys required.
 */
public final class OfferwallWebSerializer implements ta.f0_2 {
    public static final OfferwallWebSerializer INSTANCE = new OfferwallWebSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // Registration order fixes indices 0 to 4, which the decode loop and the seen bits 1 to 16
        // rely on.
        ta.h1_2 builder = new ta.h1_2("com.acmeapps.network.models.OfferwallWeb", INSTANCE, 5);
        builder.k("data", false);
        builder.k("name", false);
        builder.k("title", false);
        builder.k("description", false);
        builder.k("network_image", false);
        descriptor = builder;
    }

    @Override
    public final void a(sa.d_2 encoder, Object o) {
        OfferwallWeb value = (OfferwallWeb) o;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(value, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 output = encoder.a(desc);
        // Every field is written unconditionally as a non-null string; a null field would fail
        // here.
        e7.u1_2 elementEncoder = (e7.u1_2) output;
        elementEncoder.A(desc, 0, value.data);
        elementEncoder.A(desc, 1, value.name);
        elementEncoder.A(desc, 2, value.title);
        elementEncoder.A(desc, 3, value.description);
        elementEncoder.A(desc, 4, value.networkImage);
        output.c(desc);
    }

    @Override
    public final qa.c_2[] b() {
        ta.s1_2 stringSerializer = ta.s1_2.a;
        return new qa.c_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 input = decoder.a(desc);
        int seen = 0;
        String data = null;
        String name = null;
        String title = null;
        String description = null;
        String networkImage = null;
        boolean reading = true;
        // Keys may arrive in any order; each sets its own bit, and missing ones are caught by the
        // OfferwallWeb constructor.
        while (reading) {
            int index = input.h(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                data = input.w(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                name = input.w(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                title = input.w(desc, 2);
                seen |= 4;
            } else if (index == 3) {
                description = input.w(desc, 3);
                seen |= 8;
            } else {
                // Indices outside 0 to 4 are rejected as unknown.
                if (index != 4) {
                    throw new qa.o_2(index);
                }
                networkImage = input.w(desc, 4);
                seen |= 16;
            }
        }
        input.c(desc);
        // The constructor receives seen and enforces that all five bits are set.
        return new OfferwallWeb(seen, data, name, title, description, networkImage);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
