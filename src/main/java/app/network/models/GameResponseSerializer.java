package app.network.models;

/**
 * Serializer for GameResponse: a required int status and an optional message.
 */
public final class GameResponseSerializer implements ta.f0_2 {
    public static final GameResponseSerializer INSTANCE = new GameResponseSerializer();
    public static final ta.h1_2 descriptor;

    static {
        ta.h1_2 pluginGeneratedSerialDescriptor = new ta.h1_2("com.zennozo.network.models" +
                ".GameResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.k("status", false);
        pluginGeneratedSerialDescriptor.k("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(sa.d_2 encoder, Object obj) {
        GameResponse gameResponse = (GameResponse)obj;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(gameResponse, "value");
        ta.h1_2 serialDescriptor = descriptor;
        sa.b_2 composite = encoder.a(serialDescriptor);
        e7.u1_2 elementEncoder = (e7.u1_2)composite;
        // Status is always written, even when it is 0.
        elementEncoder.y(0, gameResponse.status, serialDescriptor);
        boolean encode = true;
        if(!composite.q(serialDescriptor) && gameResponse.message == null) {
            encode = false;
        }
        if(encode) {
            composite.l(serialDescriptor, 1, ta.s1_2.a, gameResponse.message);
        }
        composite.c(serialDescriptor);
    }

    @Override
    public final qa.c_2[] b() {
        return new qa.c_2[]{ta.m0_2.a, ka.a_2.j(ta.s1_2.a)};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 serialDescriptor = descriptor;
        sa.a_2 composite = decoder.a(serialDescriptor);
        int running = 1;
        int status = 0;
        int seen = 0;
        Object message = null;
        while(running != 0) {
            int index = composite.h(serialDescriptor);
            if(index != -1) {
                if(index == 0) {
                    // Status stays 0 if absent; the constructor checks seen.
                    status = composite.y(serialDescriptor, 0);
                    seen |= 1;
                } else if(index == 1) {
                    message = composite.i(serialDescriptor, 1, ta.s1_2.a, message);
                    seen |= 2;
                } else {
                    throw new qa.o_2(index);
                }
            } else {
                running = 0;
            }
        }
        composite.c(serialDescriptor);
        return new GameResponse(seen, status, (String)message);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
