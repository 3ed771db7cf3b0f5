/*
 * Holds a gift-redemption request of four strings. Decoding goes through the mask constructor,
 * which requires cc and acc and sets wid and user to null when they are absent. A second
 * constructor builds an instance directly from four values. equals and hashCode both work through
 * the fields in the order cc, acc, wid, user.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RequestRedeemGift {
    public static final RequestRedeemGiftCompanion Companion = new RequestRedeemGiftCompanion();
    public final String acc;
    public final String cc;
    public final String user;
    public final String wid;

    // seen: bit mask of the fields present in the decoded input; cc and acc are required
    public RequestRedeemGift(int seen, String cc, String acc, String wid, String user) {
        // Bits 1 and 2 are cc and acc. For example, seen = 13 (1 + 4 + 8) gives 13 & 3 = 1, so it
        // throws. seen = 3 keeps cc and acc and leaves wid and user null.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RequestRedeemGiftSerializer.descriptor);
            throw null;
        }
        this.cc = cc;
        this.acc = acc;
        if ((seen & 4) == 0) {
            this.wid = null;
        } else {
            this.wid = wid;
        }
        if ((seen & 8) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
    }

    public RequestRedeemGift(String cc, String acc, String wid, String user) {
        // Only acc is checked, and checkNotNullParameter throws if it is null. cc, wid and user
        // are stored as given, null included.
        Intrinsics.checkNotNullParameter(acc, "acc");
        this.cc = cc;
        this.acc = acc;
        this.wid = wid;
        this.user = user;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestRedeemGift)) {
            return false;
        }
        RequestRedeemGift requestRedeemGift = (RequestRedeemGift) o;
        if (!Intrinsics.areEqual(this.cc, requestRedeemGift.cc) || !Intrinsics.areEqual(this.acc, requestRedeemGift.acc) || !Intrinsics.areEqual(this.wid, requestRedeemGift.wid) || !Intrinsics.areEqual(this.user, requestRedeemGift.user)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int withAcc = models.ModelSteps.hashStep(this.acc, this.cc.hashCode() * 31, 31);
        String wid = this.wid;
        // wid and user may be null, in which case each adds 0 before the next multiply by 31.
        int withWid = (withAcc + (wid == null ? 0 : wid.hashCode())) * 31;
        String user = this.user;
        return withWid + (user != null ? user.hashCode() : 0);
    }

    public String toString() {
        return models.ModelIntSteps.finishText(new StringBuilder("RequestRedeemGift(cc=").append(this.cc).append(", acc=").append(this.acc).append(", wid=").append(this.wid).append(", user="), this.user, ")");
    }
}
