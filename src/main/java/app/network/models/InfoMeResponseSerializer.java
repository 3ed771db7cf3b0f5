package app.network.models;

public final class InfoMeResponseSerializer implements ta.f0_2 {
    public static final InfoMeResponseSerializer INSTANCE = new InfoMeResponseSerializer();
    public static final ta.h1_2 descriptor;

    static {
        // Ten optional properties; indices 0..9 follow the k() order and map to bits 1 through
        // 512.
        ta.h1_2 builder = new ta.h1_2("com.sampleapp.network.models.InfoMeResponse", INSTANCE, 10);
        builder.k("message", true);
        builder.k("status", true);
        // Wire names "b" and "u" feed the bonusValue and userId fields.
        builder.k("b", true);
        builder.k("u", true);
        builder.k("name", true);
        builder.k("code", true);
        builder.k("email", true);
        builder.k("cc", true);
        builder.k("current_balance", true);
        builder.k("avatar", true);
        descriptor = builder;
    }

    @Override
    public final void a(sa.d_2 encoder, Object o) {
        InfoMeResponse value = (InfoMeResponse) o;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(value, "value");
        ta.h1_2 descriptor = InfoMeResponseSerializer.descriptor;
        sa.b_2 output = encoder.a(descriptor);
        if (output.q(descriptor) || value.message != null) {
            output.l(descriptor, 0, ta.s1_2.a, value.message);
        }
        // integer properties default to 0, so they are written unless they still hold it
        if (output.q(descriptor) || value.status == null || value.status.intValue() != 0) {
            output.l(descriptor, 1, ta.m0_2.a, value.status);
        }
        // Same rule as status: skipped only when it holds exactly 0.
        if (output.q(descriptor) || value.bonusValue == null || value.bonusValue.intValue() != 0) {
            output.l(descriptor, 2, ta.m0_2.a, value.bonusValue);
        }
        if (output.q(descriptor) || value.userId != null) {
            output.l(descriptor, 3, ta.s1_2.a, value.userId);
        }
        if (output.q(descriptor) || value.name != null) {
            output.l(descriptor, 4, ta.s1_2.a, value.name);
        }
        if (output.q(descriptor) || value.code != null) {
            output.l(descriptor, 5, ta.s1_2.a, value.code);
        }
        if (output.q(descriptor) || value.email != null) {
            output.l(descriptor, 6, ta.s1_2.a, value.email);
        }
        if (output.q(descriptor) || value.cc != null) {
            output.l(descriptor, 7, ta.s1_2.a, value.cc);
        }
        // Same rule as status: skipped only when it holds exactly 0.
        if (output.q(descriptor) || value.currentBalance == null || value.currentBalance.intValue() != 0) {
            output.l(descriptor, 8, ta.m0_2.a, value.currentBalance);
        }
        if (output.q(descriptor) || value.avatar != null) {
            output.l(descriptor, 9, ta.s1_2.a, value.avatar);
        }
        output.c(descriptor);
    }

    @Override
    public final qa.c_2[] b() {
        ta.s1_2 stringSerializer = ta.s1_2.a;
        qa.c_2 messageSerializer = ka.a_2.j(stringSerializer);
        ta.m0_2 intSerializer = ta.m0_2.a;
        // Three positions take nullable ints (status, b, current_balance); the rest are nullable
        // strings.
        return new qa.c_2[]{messageSerializer, ka.a_2.j(intSerializer), ka.a_2.j(intSerializer),
                ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer),
                ka.a_2.j(stringSerializer), ka.a_2.j(stringSerializer), ka.a_2.j(intSerializer),
                ka.a_2.j(stringSerializer)};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 descriptor = InfoMeResponseSerializer.descriptor;
        sa.a_2 input = decoder.a(descriptor);
        Object message = null;
        Object status = null;
        Object bonusValue = null;
        Object userId = null;
        Object name = null;
        Object code = null;
        Object email = null;
        Object cc = null;
        Object currentBalance = null;
        Object avatar = null;
        boolean flag = true;
        int i = 0;
        while (flag) {
            // Keys may arrive in any order; each case stores its value and sets its own bit.
            int index = input.h(descriptor);
            switch (index) {
                case -1:
                    flag = false;
                    continue;
                case 0:
                    message = input.i(descriptor, 0, ta.s1_2.a, message);
                    i |= 1;
                    continue;
                case 1:
                    status = input.i(descriptor, 1, ta.m0_2.a, status);
                    i |= 2;
                    continue;
                case 2:
                    bonusValue = input.i(descriptor, 2, ta.m0_2.a, bonusValue);
                    // Bit 4 marks "b"; bit values double per index, index n setting 1 << n.
                    i |= 4;
                    continue;
                case 3:
                    userId = input.i(descriptor, 3, ta.s1_2.a, userId);
                    i |= 8;
                    continue;
                case 4:
                    name = input.i(descriptor, 4, ta.s1_2.a, name);
                    i |= 16;
                    continue;
                case 5:
                    code = input.i(descriptor, 5, ta.s1_2.a, code);
                    i |= 32;
                    continue;
                case 6:
                    email = input.i(descriptor, 6, ta.s1_2.a, email);
                    i |= 64;
                    continue;
                case 7:
                    cc = input.i(descriptor, 7, ta.s1_2.a, cc);
                    i |= 128;
                    continue;
                case 8:
                    currentBalance = input.i(descriptor, 8, ta.m0_2.a, currentBalance);
                    // Bit 256 marks current_balance, index 8.
                    i |= 256;
                    continue;
                case 9:
                    avatar = input.i(descriptor, 9, ta.s1_2.a, avatar);
                    i |= 512;
                    continue;
                default:
                    // Any index beyond 9 does not belong to this descriptor.
                    throw new qa.o_2(index);
            }
        }
        input.c(descriptor);
        // The seen mask lets the constructor choose defaults for properties that never arrived.
        return new InfoMeResponse(
                i,
                (String) message,
                (Integer) status,
                (Integer) bonusValue,
                (String) userId,
                (String) name,
                (String) code,
                (String) email,
                (String) cc,
                (Integer) currentBalance,
                (String) avatar
        );
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
