package app.network.models;

import java.util.List;

/**
 * Serializer for Offers, with two optional list fields at indices 0 and 1.
 */
public final class OffersSerializer implements ta.f0_2 {
    public static final OffersSerializer INSTANCE = new OffersSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // Fields must be registered in index order, because the encode and decode indices rely on
        // it.
        ta.h1_2 pluginGeneratedSerialDescriptor = new ta.h1_2("com.zennozo.network.models.Offers", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.k("offerwall_sdk", true);
        pluginGeneratedSerialDescriptor.k("offerwall_web", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(sa.d_2 encoder, Object obj) {
        Offers offers = (Offers)obj;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(offers, "value");
        ta.h1_2 serialDescriptor = descriptor;
        sa.b_2 composite = encoder.a(serialDescriptor);
        boolean encode = true;
        // A null field is left out unless the format asks to encode defaults.
        if(!composite.q(serialDescriptor) && offers.offerwallSdk == null) {
            encode = false;
        }
        if(encode) {
            composite.l(serialDescriptor, 0, new ta.d_2(OfferwallSdkSerializer.instance, 0), offers.offerwallSdk);
        }
        encode = true;
        if(!composite.q(serialDescriptor) && offers.offerwallWeb == null) {
            encode = false;
        }
        if(encode) {
            composite.l(serialDescriptor, 1, new ta.d_2(OfferwallWebSerializer.INSTANCE, 0), offers.offerwallWeb);
        }
        // Ends the structure and must follow the last element.
        composite.c(serialDescriptor);
    }

    @Override
    public final qa.c_2[] b() {
        // Both lists may be null.
        return new qa.c_2[]{ka.a_2.j(new ta.d_2(OfferwallSdkSerializer.instance, 0)), ka.a_2.j(new ta.d_2(OfferwallWebSerializer.INSTANCE, 0))};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 serialDescriptor = descriptor;
        sa.a_2 composite = decoder.a(serialDescriptor);
        // Reads indices until -1, which marks the end of the structure.
        int running = 1;
        int seen = 0;
        Object offerwallSdk = null;
        Object offerwallWeb = null;
        while(running != 0) {
            int index = composite.h(serialDescriptor);
            if(index != -1) {
                if(index == 0) {
                    offerwallSdk = composite.i(serialDescriptor, 0, new ta.d_2(OfferwallSdkSerializer.instance, 0), offerwallSdk);
                    // Bit n of seen records index n, so both fields set gives 3.
                    seen |= 1;
                } else if(index == 1) {
                    offerwallWeb = composite.i(serialDescriptor, 1, new ta.d_2(OfferwallWebSerializer.INSTANCE, 0), offerwallWeb);
                    seen |= 2;
                } else {
                    // An index outside 0..1 is rejected.
                    throw new qa.o_2(index);
                }
            } else {
                running = 0;
            }
        }
        composite.c(serialDescriptor);
        // Seen tells the constructor which fields were actually present.
        return new Offers(seen, (List)offerwallSdk, (List)offerwallWeb);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
