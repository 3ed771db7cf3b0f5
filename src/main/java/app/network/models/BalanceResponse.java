/*
 * Holds a balance reply of an int status, two Integer amounts and five optional strings, all
 * final. Its only constructor takes a presence mask: it requires status and fills every absent
 * field with 0 or null. equals, hashCode and toString all cover the same eight fields, so two
 * replies are equal exactly when every field matches.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BalanceResponse {
    public static final BalanceResponseCompanion Companion = new BalanceResponseCompanion();
    /**
     * Set to 0, not null, when mask bit 2 is clear; it is null only when that bit is set and the
     * passed value is null.
     */
    public final Integer balance;
    public final String cc;
    /**
     * Like balance, this defaults to 0 when mask bit 128 is clear.
     */
    public final Integer currentBalance;
    public final String email;
    public final String message;
    public final int status;
    public final String user;
    public final String code;

    // seen: bit mask of the fields present in the decoded input; absent ones take their defaults
    public BalanceResponse(int seen, int status, Integer balance, String message, String user, String code, String email, String cc, Integer current_balance) {
        // Bit 1 is status, the only required element, and throwMissingFieldException throws, so
        // the throw null after it is never reached. For example seen = 4 (message only) throws.
        // seen = 5 keeps status and message, sets balance and currentBalance to 0, and leaves
        // user, code, email and cc null.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BalanceResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        if ((seen & 2) == 0) {
            this.balance = 0;
        } else {
            this.balance = balance;
        }
        if ((seen & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 8) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
        if ((seen & 16) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 32) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen & 64) == 0) {
            this.cc = null;
        } else {
            this.cc = cc;
        }
        if ((seen & 128) == 0) {
            this.currentBalance = 0;
        } else {
            this.currentBalance = current_balance;
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BalanceResponse)) {
            return false;
        }
        BalanceResponse balanceResponse = (BalanceResponse) o;
        // Intrinsics.areEqual is a null-safe equals, so two nulls match; the int status is
        // compared directly first.
        if (this.status != balanceResponse.status || !Intrinsics.areEqual(this.balance, balanceResponse.balance) || !Intrinsics.areEqual(this.message, balanceResponse.message) || !Intrinsics.areEqual(this.user, balanceResponse.user) || !Intrinsics.areEqual(this.code, balanceResponse.code) || !Intrinsics.areEqual(this.email, balanceResponse.email) || !Intrinsics.areEqual(this.cc, balanceResponse.cc) || !Intrinsics.areEqual(this.currentBalance, balanceResponse.currentBalance)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier chain over status, balance, message, user, code, email, cc and
        // currentBalance, in the same set as equals. A null field adds 0, and int overflow wraps
        // silently.
        int withStatus = Integer.hashCode(this.status) * 31;
        Integer balance = this.balance;
        int withBalance = (withStatus + (balance == null ? 0 : balance.hashCode())) * 31;
        String message = this.message;
        int withMessage = (withBalance + (message == null ? 0 : message.hashCode())) * 31;
        String user = this.user;
        int withUser = (withMessage + (user == null ? 0 : user.hashCode())) * 31;
        String code = this.code;
        int withCode = (withUser + (code == null ? 0 : code.hashCode())) * 31;
        String email = this.email;
        int withEmail = (withCode + (email == null ? 0 : email.hashCode())) * 31;
        String cc = this.cc;
        int withCc = (withEmail + (cc == null ? 0 : cc.hashCode())) * 31;
        Integer currentBalance = this.currentBalance;
        return withCc + (currentBalance != null ? currentBalance.hashCode() : 0);
    }

    public String toString() {
        // Note the labels: balance prints as b, user as u and currentBalance as current_balance.
        return "BalanceResponse(status=" + this.status + ", b=" + this.balance + ", message=" + this.message + ", u=" + this.user + ", code=" + this.code + ", email=" + this.email + ", cc=" + this.cc + ", current_balance=" + this.currentBalance + ")";
    }
}
