package app.network.models;

import java.util.List;

public final class ResponseServiceModelSerializer implements ta.f0_2 {
    public static final ResponseServiceModelSerializer instance = new ResponseServiceModelSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // There are four elements. status is required, while message, mixpanel and mixpanel_key
        // are optional.
        ta.h1_2 desc = new ta.h1_2("com.zennozo.network.models.ResponseServiceModel", instance, 4);
        desc.k("status", false);
        desc.k("message", true);
        desc.k("mixpanel", true);
        desc.k("mixpanel_key", true);
        descriptor = desc;
    }

    @Override
    public final void a(sa.d_2 encoder, Object value) {
        ResponseServiceModel responseServiceModel = (ResponseServiceModel) value;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(responseServiceModel, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 output = encoder.a(desc);
        ((e7.u1_2) output).y(0, responseServiceModel.status, desc);
        if (output.q(desc) || responseServiceModel.message != null) {
            // message is serialized as a list of ServiceModel elements using d_2, and is written
            // only when non-null.
            output.l(desc, 1, new ta.d_2(ServiceModelSerializer.instance, 0), responseServiceModel.message);
        }
        // mixpanel is omitted only when it equals FALSE, so an explicit null is still written.
        if (output.q(desc) || !q5.b_2.i(responseServiceModel.mixpanel, Boolean.FALSE)) {
            output.l(desc, 2, ta.g_2.a, responseServiceModel.mixpanel);
        }
        if (output.q(desc) || responseServiceModel.mixpanelKey != null) {
            output.l(desc, 3, ta.s1_2.a, responseServiceModel.mixpanelKey);
        }
        output.c(desc);
    }

    @Override
    public final qa.c_2[] b() {
        // The element list serializer is rebuilt on every call. Its position must stay at index 1.
        return new qa.c_2[]{ta.m0_2.a, ka.a_2.j(new ta.d_2(ServiceModelSerializer.instance, 0)), ka.a_2.j(ta.g_2.a), ka.a_2.j(ta.s1_2.a)};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 input = decoder.a(desc);
        Object message = null;
        boolean reading = true;
        Object mixpanel = null;
        Object mixpanelKey = null;
        int seen = 0;
        int status = 0;
        while (reading) {
            int index = input.h(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                status = input.y(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // A fresh list serializer is built for every occurrence of index 1.
                message = input.i(desc, 1, new ta.d_2(ServiceModelSerializer.instance, 0), message);
                seen |= 2;
            } else if (index == 2) {
                mixpanel = input.i(desc, 2, ta.g_2.a, mixpanel);
                seen |= 4;
            } else if (index != 3) {
                // Indexes outside 0 through 3 throw o_2.
                throw new qa.o_2(index);
            } else {
                mixpanelKey = input.i(desc, 3, ta.s1_2.a, mixpanelKey);
                seen |= 8;
            }
        }
        input.c(desc);
        // message is passed through as a raw List.
        return new ResponseServiceModel(seen, status, (List) message, (Boolean) mixpanel, (String) mixpanelKey);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
