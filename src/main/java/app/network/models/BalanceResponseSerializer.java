package app.network.models;

public final class BalanceResponseSerializer implements ta.f0_2 {
    public static final BalanceResponseSerializer INSTANCE = new BalanceResponseSerializer();
    public static final ta.h1_2 descriptor;

    static {
        ta.h1_2 serialDescriptor = new ta.h1_2("com.zennozo.network.models.BalanceResponse", INSTANCE, 8);
        // Only status is required; b and current_balance are nullable ints and the other optional
        // fields are nullable strings.
        serialDescriptor.k("status", false);
        serialDescriptor.k("b", true);
        serialDescriptor.k("message", true);
        serialDescriptor.k("u", true);
        serialDescriptor.k("code", true);
        serialDescriptor.k("email", true);
        serialDescriptor.k("cc", true);
        serialDescriptor.k("current_balance", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void a(sa.d_2 encoder, Object value) {
        BalanceResponse balanceResponse = (BalanceResponse) value;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(balanceResponse, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 output = encoder.a(desc);
        ((e7.u1_2) output).y(0, balanceResponse.status, desc);
        // A balance is omitted only when it is exactly 0, so 0 is its default; null is written
        // explicitly, as are all non-zero values.
        if (output.q(desc) || balanceResponse.balance == null || balanceResponse.balance.intValue() != 0) {
            output.l(desc, 1, ta.m0_2.a, balanceResponse.balance);
        }
        if (output.q(desc) || balanceResponse.message != null) {
            output.l(desc, 2, ta.s1_2.a, balanceResponse.message);
        }
        if (output.q(desc) || balanceResponse.user != null) {
            output.l(desc, 3, ta.s1_2.a, balanceResponse.user);
        }
        if (output.q(desc) || balanceResponse.code != null) {
            output.l(desc, 4, ta.s1_2.a, balanceResponse.code);
        }
        if (output.q(desc) || balanceResponse.email != null) {
            output.l(desc, 5, ta.s1_2.a, balanceResponse.email);
        }
        if (output.q(desc) || balanceResponse.cc != null) {
            output.l(desc, 6, ta.s1_2.a, balanceResponse.cc);
        }
        // current_balance follows the same rule: only 0 is skipped, while null and non-zero values
        // are written.
        if (output.q(desc) || balanceResponse.currentBalance == null || balanceResponse.currentBalance.intValue() != 0) {
            output.l(desc, 7, ta.m0_2.a, balanceResponse.currentBalance);
        }
        output.c(desc);
    }

    @Override
    public final qa.c_2[] b() {
        ta.m0_2 intSerializer = ta.m0_2.a;
        qa.c_2 balanceSerializer = ka.a_2.j(intSerializer);
        ta.s1_2 stringSerializer = ta.s1_2.a;
        qa.c_2 messageSerializer = ka.a_2.j(stringSerializer);
        qa.c_2 userSerializer = ka.a_2.j(stringSerializer);
        qa.c_2 codeSerializer = ka.a_2.j(stringSerializer);
        qa.c_2 emailSerializer = ka.a_2.j(stringSerializer);
        qa.c_2 ccSerializer = ka.a_2.j(stringSerializer);
        qa.c_2 currentBalanceSerializer = ka.a_2.j(intSerializer);
        // Slot 0 is the plain int for status, and slots 1 and 7 are nullable ints for b and
        // current_balance.
        return new qa.c_2[]{intSerializer, balanceSerializer, messageSerializer, userSerializer, codeSerializer,
                emailSerializer, ccSerializer, currentBalanceSerializer};
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 input = decoder.a(desc);
        Object balance = null;
        int reading = 1;
        // bit n is set once element n has been read
        int seen = 0;
        int status = 0;
        Object message = null;
        Object user = null;
        Object code = null;
        Object email = null;
        Object cc = null;
        Object currentBalance = null;
        while (reading != 0) {
            int index = input.h(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    status = input.y(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // The earlier balance is passed in as the old value, so a repeated key is
                    // decoded again with it supplied.
                    balance = input.i(desc, 1, ta.m0_2.a, balance);
                    seen |= 2;
                    continue;
                case 2:
                    message = input.i(desc, 2, ta.s1_2.a, message);
                    seen |= 4;
                    continue;
                case 3:
                    user = input.i(desc, 3, ta.s1_2.a, user);
                    seen |= 8;
                    continue;
                case 4:
                    code = input.i(desc, 4, ta.s1_2.a, code);
                    seen |= 0x10;
                    continue;
                case 5:
                    email = input.i(desc, 5, ta.s1_2.a, email);
                    seen |= 0x20;
                    continue;
                case 6:
                    cc = input.i(desc, 6, ta.s1_2.a, cc);
                    seen |= 0x40;
                    continue;
                case 7:
                    currentBalance = input.i(desc, 7, ta.m0_2.a, currentBalance);
                    seen |= 0x80;
                    continue;
                default:
                    throw new qa.o_2(index);
            }
        }
        input.c(desc);
        return new BalanceResponse(seen, status, (Integer) balance, (String) message, (String) user, (String) code,
                (String) email, (String) cc, (Integer) currentBalance);
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }
}
