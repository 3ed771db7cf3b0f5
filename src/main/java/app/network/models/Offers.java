/*
 * Holds two optional lists of offerwall entries, one of OfferwallSdk and one of OfferwallWeb,
 * filled from a presence mask, with value-based equality and hashing.
 */
package app.network.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Offers {
    public static final OffersCompanion Companion = new OffersCompanion();
    public final List<OfferwallSdk> offerwallSdk;
    public final List<OfferwallWeb> offerwallWeb;

    /**
     * Bit 0 of i marks the SDK list as present and bit 1 the web list; a clear bit stores null
     * even when a list argument is given.
     */
    public Offers(int i, List list, List list2) {
        if ((i & 1) == 0) {
            this.offerwallSdk = null;
        } else {
            this.offerwallSdk = list;
        }
        if ((i & 2) == 0) {
            this.offerwallWeb = null;
        } else {
            this.offerwallWeb = list2;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offers)) {
            return false;
        }
        Offers offers = (Offers) obj;
        if (!Intrinsics.areEqual(this.offerwallSdk, offers.offerwallSdk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerwallWeb, offers.offerwallWeb)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List list = this.offerwallSdk;
        // A null list counts as 0, so with no SDK list the result is just the web list's hash.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.offerwallWeb;
        return hashCode + (list2 != null ? list2.hashCode() : 0);
    }

    public final String toString() {
        return "Offers(offerwall_sdk=" + this.offerwallSdk + ", offerwall_web=" + this.offerwallWeb + ")";
    }
}
