package app.network.models;

public final class OfferwallSdkSerializer implements ta.f0_2 {
    public static final OfferwallSdkSerializer INSTANCE = new OfferwallSdkSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // All five elements are required, so a payload missing any of them should be rejected by
        // the OfferwallSdk constructor that receives seen.
        ta.h1_2 serialDescriptor = new ta.h1_2("com.zennozo.network.models.OfferwallSdk", INSTANCE, 5);
        serialDescriptor.k("data", false);
        serialDescriptor.k("name", false);
        serialDescriptor.k("title", false);
        serialDescriptor.k("description", false);
        serialDescriptor.k("network_image", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(sa.d_2 encoder, Object value) {
        OfferwallSdk offerwallSdk = (OfferwallSdk) value;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(offerwallSdk, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 output = encoder.a(desc);
        ((e7.u1_2) output).A(desc, 0, offerwallSdk.data);
        ((e7.u1_2) output).A(desc, 1, offerwallSdk.name);
        ((e7.u1_2) output).A(desc, 2, offerwallSdk.title);
        ((e7.u1_2) output).A(desc, 3, offerwallSdk.description);
        ((e7.u1_2) output).A(desc, 4, offerwallSdk.networkImage);
        output.c(desc);
    }

    @Override
    public final qa.c_2[] b() {
        ta.s1_2 stringSerializer = ta.s1_2.a;
        // Five non-nullable string serializers, one per element in descriptor order.
        return new qa.c_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 input = decoder.a(desc);
        // bit n is set once element n has been read
        int seen = 0;
        String data = null;
        String name = null;
        String title = null;
        String description = null;
        String networkImage = null;
        int reading = 1;
        while (reading != 0) {
            // Index -1 stops the loop after the current switch; an unknown index throws qa.o_2 and
            // is not skipped.
            int index = input.h(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    data = input.w(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.w(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    title = input.w(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    description = input.w(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    networkImage = input.w(desc, 4);
                    seen |= 0x10;
                    break;
                default:
                    throw new qa.o_2(index);
            }
        }
        input.c(desc);
        return new OfferwallSdk(seen, data, name, title, description, networkImage);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
