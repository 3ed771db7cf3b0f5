package app.network.models;

public final class MessageItemSerializer implements ta.f0_2 {
    public static final MessageItemSerializer instance = new MessageItemSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // All three elements are required, which matches the 7 check in MessageItem.
        ta.h1_2 desc = new ta.h1_2("com.zennozo.network.models.MessageItem", instance, 3);
        desc.k("image", false);
        desc.k("name", false);
        desc.k("date", false);
        descriptor = desc;
    }

    @Override
    public final void a(sa.d_2 encoder, Object value) {
        MessageItem messageItem = (MessageItem) value;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(messageItem, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 output = encoder.a(desc);
        // image is the only nullable element, so it goes through l with the string serializer.
        // name and date use the direct encoders.
        output.l(desc, 0, ta.s1_2.a, messageItem.image);
        e7.u1_2 elementEncoder = (e7.u1_2) output;
        elementEncoder.A(desc, 1, messageItem.name);
        // For date, w marks element 2 before p writes the long value. The two calls have to stay
        // in this order.
        elementEncoder.w(desc, 2);
        elementEncoder.p(messageItem.date);
        output.c(desc);
    }

    @Override
    public final qa.c_2[] b() {
        ta.s1_2 stringSerializer = ta.s1_2.a;
        // The serializers are in index order: nullable string for image, string for name, long for
        // date.
        return new qa.c_2[]{ka.a_2.j(stringSerializer), stringSerializer, ta.s0_2.a};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 input = decoder.a(desc);
        Object image = null;
        String name = null;
        long date = 0L;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = input.h(desc);
            if (index != -1) {
                if (index == 0) {
                    image = input.i(desc, 0, ta.s1_2.a, image);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.w(desc, 1);
                    seen |= 2;
                } else if (index != 2) {
                    // Indexes outside 0 through 2 cause o_2 to be thrown.
                    throw new qa.o_2(index);
                } else {
                    date = input.e(desc, 2);
                    seen |= 4;
                }
            } else {
                reading = false;
            }
        }
        input.c(desc);
        // If date is missing, it stays 0L here, but the MessageItem constructor still rejects a
        // mask that is not 7.
        return new MessageItem(seen, (String) image, name, date);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
