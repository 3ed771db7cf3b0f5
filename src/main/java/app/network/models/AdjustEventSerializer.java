package app.network.models;

/**
 * Serializer for AdjustEvent2: a nullable name and an int value written as a string.
 */
public final class AdjustEventSerializer implements ta.f0_2 {
    public static final AdjustEventSerializer INSTANCE = new AdjustEventSerializer();
    public static final ta.h1_2 descriptor;

    static {
        ta.h1_2 pluginGeneratedSerialDescriptor = new ta.h1_2("com.zennozo.network.models" +
                ".AdjustEvent", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.k("event_name", true);
        pluginGeneratedSerialDescriptor.k("event_value", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a(sa.d_2 encoder, Object obj) {
        AdjustEvent2 adjustEvent = (AdjustEvent2)obj;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(adjustEvent, "value");
        ta.h1_2 serialDescriptor = descriptor;
        sa.b_2 composite = encoder.a(serialDescriptor);
        boolean encode =  true;
        if(!composite.q(serialDescriptor) && adjustEvent.eventName == null) {
            encode = false;
        }
        if(encode) {
            composite.l(serialDescriptor, 0, ta.s1_2.a, adjustEvent.eventName);
        }
        encode = true;
        // Zero counts as the default value, so it is left out unless defaults are forced.
        if(!composite.q(serialDescriptor) && adjustEvent.eventValue == 0) {
            encode = false;
        }
        if(encode) {
            ((e7.u1_2)composite).z(serialDescriptor, 1, IntAsStringSerializer.INSTANCE, Integer.valueOf(adjustEvent.eventValue));
        }
        composite.c(serialDescriptor);
    }

    @Override
    public final qa.c_2[] b() {
        // Only the name is nullable; the value is never null.
        return new qa.c_2[]{ka.a_2.j(ta.s1_2.a), IntAsStringSerializer.INSTANCE};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 serialDescriptor = descriptor;
        sa.a_2 composite = decoder.a(serialDescriptor);
        int eventValue = 0;
        int running = 1;
        int seen = 0;
        Object eventName = null;
        while(running != 0) {
            int index = composite.h(serialDescriptor);
            if(index != -1) {
                if(index == 0) {
                    eventName = composite.i(serialDescriptor, 0, ta.s1_2.a, eventName);
                    seen |= 1;
                } else if(index == 1) {
                    // Unboxes the decoded Number and uses the previous value as the prior element.
                    eventValue = ((Number)composite.d(serialDescriptor, 1, IntAsStringSerializer.INSTANCE, Integer.valueOf(eventValue)))
                            .intValue();
                    seen |= 2;
                } else {
                    throw new qa.o_2(index);
                }
            } else {
                running = 0;
            }
        }
        composite.c(serialDescriptor);
        // Note the argument order: seen, value, name.
        return new AdjustEvent2(seen, eventValue, (String)eventName);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
