/*
 * Holds a decoded response with a status code, a balance, an optional message and two lists, built
 * from a field-presence mask when deserialized. equals, hashCode and toString all cover the same
 * five fields in the same order.
 */
package app.network.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CatResponse {
    public static final CatResponseCompanion Companion = new CatResponseCompanion();
    public final int balance;
    public final List cat;
    public final List hist;

    public final String message;
    public final int status;

    /**
     * Bits of i mark which fields arrived: 1 status, 2 balance, 4 message, 8 cat, 16 hist. Mask 27
     * (1+2+8+16) names the required ones, so only message may be absent. For example, i=11 (hist
     * missing) gives 11&27=11, which is not 27, so the constructor throws.
     */
    public CatResponse(int i, int status, int balance, String message, List cat, List hist) {
        if (27 != (i & 27)) {
            PluginExceptionsKt.throwMissingFieldException(i, 27, CatResponseSerializer.descriptor);
            // Not reached, since the call above throws; it ends the branch so the final fields
            // need no assignment there.
            throw null;
        }
        this.status = status;
        this.balance = balance;
        // An absent message becomes null instead of taking the passed value.
        if ((i & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        this.cat = cat;
        this.hist = hist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatResponse)) {
            return false;
        }
        CatResponse catResponse = (CatResponse) obj;
        int status = this.status;
        int otherStatus = catResponse.status;
        if (status != otherStatus) {
            return false;
        }
        if (this.balance != catResponse.balance) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two missing messages match.
        if (!Intrinsics.areEqual(this.message, catResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cat, catResponse.cat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hist, catResponse.hist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right with multiplier 31, in equals order, and a null message
        // adds 0. With status 1 and balance 2, this part is (2+31)*31 = 1023 before message, cat
        // and hist are folded in.
        int hashCode = (Integer.hashCode(this.balance) + (Integer.hashCode(this.status) * 31)) * 31;
        String message = this.message;
        return this.hist.hashCode() + ((this.cat.hashCode() + ((hashCode + (message == null ? 0 : message.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CatResponse(status=");
        builder.append(this.status);
        builder.append(", balance=");
        builder.append(this.balance);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", cat=");
        builder.append(this.cat);
        builder.append(", hist=");
        builder.append(this.hist);
        builder.append(")");
        return builder.toString();
    }
}
