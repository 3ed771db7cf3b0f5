package app.network.models;

/**
 * Serializer for RequestLoginG: cc and did are required, t, rb and extra_data are optional.
 */
public final class RequestLoginGSerializer implements ta.f0_2 {
    public static final RequestLoginGSerializer INSTANCE = new RequestLoginGSerializer();
    public static final ta.h1_2 descriptor;

    static {
        ta.h1_2 pluginGeneratedSerialDescriptor = new ta.h1_2("com.zennozo.network.models" +
                ".RequestLoginG", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.k("cc", false);
        pluginGeneratedSerialDescriptor.k("did", false);
        pluginGeneratedSerialDescriptor.k("t", true);
        pluginGeneratedSerialDescriptor.k("rb", true);
        pluginGeneratedSerialDescriptor.k("extra_data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(sa.d_2 encoder, Object obj) {
        RequestLoginG requestLoginG = (RequestLoginG)obj;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(requestLoginG, "value");
        ta.h1_2 serialDescriptor = descriptor;
        sa.b_2 composite = encoder.a(serialDescriptor);
        e7.u1_2 elementEncoder = (e7.u1_2)composite;
        // Required strings are always written, with no default check.
        elementEncoder.A(serialDescriptor, 0, requestLoginG.cc);
        elementEncoder.A(serialDescriptor, 1, requestLoginG.did);
        boolean encode = true;
        // Each optional field is left out when null unless defaults are forced.
        if(!composite.q(serialDescriptor) && requestLoginG.t == null) {
            encode = false;
        }
        if(encode) {
            composite.l(serialDescriptor, 2, ta.s1_2.a, requestLoginG.t);
        }
        encode = true;
        if(!composite.q(serialDescriptor) && requestLoginG.rb == null) {
            encode = false;
        }
        if(encode) {
            composite.l(serialDescriptor, 3, ta.s1_2.a, requestLoginG.rb);
        }
        encode = true;
        if(!composite.q(serialDescriptor) && requestLoginG.extraData == null) {
            encode = false;
        }
        if(encode) {
            composite.l(serialDescriptor, 4, ta.s1_2.a, requestLoginG.extraData);
        }
        composite.c(serialDescriptor);
    }

    @Override
    public final qa.c_2[] b() {
            ta.s1_2 stringSerializer = ta.s1_2.a;
            return new qa.c_2[]{stringSerializer, stringSerializer, ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer)};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 serialDescriptor = descriptor;
        sa.a_2 composite = decoder.a(serialDescriptor);
        int running = 1;
        int seen = 0;
        String cc = null;
        String did = null;
        Object t = null;
        Object rb = null;
        Object extraData = null;
        while(running != 0) {
            int index = composite.h(serialDescriptor);
            if(index != -1) {
                if(index == 0) {
                    // Required fields are decoded as non-null strings.
                    cc = composite.w(serialDescriptor, 0);
                    seen |= 1;
                } else if(index == 1) {
                    did = composite.w(serialDescriptor, 1);
                    seen |= 2;
                } else if(index == 2) {
                    t = composite.i(serialDescriptor, 2, ta.s1_2.a, t);
                    seen |= 4;
                } else if(index == 3) {
                    rb = composite.i(serialDescriptor, 3, ta.s1_2.a, rb);
                    seen |= 8;
                } else if(index == 4) {
                    extraData = composite.i(serialDescriptor, 4, ta.s1_2.a, extraData);
                    seen |= 16;
                } else {
                    throw new qa.o_2(index);
                }
            } else {
                running = 0;
            }
        }
        composite.c(serialDescriptor);
        // The constructor receives seen so it can reject input missing cc or did.
        return new RequestLoginG(seen, cc, did, (String)t, (String)rb, (String)extraData);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
