/*
 * Carries an optional network string and an optional coins count, serializable through the
 * Companion's serializer. Two constructors exist. The mask constructor, used after decoding, fills
 * in defaults for absent elements. The two-argument constructor stores its arguments unchanged, so
 * coins can be null there. equals and hashCode compare and combine both fields, allowing nulls.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class RequestDataBonus {
    public static final RequestDataBonusCompanion Companion = new RequestDataBonusCompanion();

    /** The serializer, asked of the class itself as Kotlin callers do. */
    public static KSerializer<RequestDataBonus> serializer() {
        return Companion.serializer();
    }

    public final String network;
    public final Integer coins;

    public RequestDataBonus(int seen, String network, Integer coins) {
        // Bit 1 marks network and bit 2 marks coins. seen = 1 gives the passed network and coins =
        // 0, while seen = 0 gives null and 0.
        this.network = (seen & 1) == 0 ? null : network;
        if ((seen & 2) == 0) {
            this.coins = 0;
        } else {
            this.coins = coins;
        }
    }

    public RequestDataBonus(String network, Integer coins) {
        this.network = network;
        this.coins = coins;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestDataBonus)) {
            return false;
        }
        RequestDataBonus other = (RequestDataBonus) o;
        String otherNetwork = other.network;
        if (!Intrinsics.areEqual(this.network, otherNetwork)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coins, other.coins)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String network = this.network;
        // For example, network = null and coins = 5 hash to 0 * 31 + 5 = 5.
        int h = (network == null ? 0 : network.hashCode()) * 31;
        Integer coins = this.coins;
        return h + (coins != null ? coins.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RequestDataBonus(network=" + this.network + ", coins=" + this.coins + ")";
    }
}
