/*
 * Holds the decoded fields of a connect response as immutable public fields, built by the bitmask
 * constructor that the kotlinx.serialization serializer calls after reading input. The static
 * serializer() method reaches that serializer through the Companion instance. Of the fifteen
 * fields only status is required. Every other field has its own bit in the mask and falls back to
 * null, Boolean.FALSE or 0 when its bit is clear. equals, hashCode and toString all walk every
 * field in the same order, so a new field belongs in all three.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DecodedConnectResponse {
    /**
     * Created during class initialisation, so it is ready before any call to the static
     * serializer() can run.
     */
    public static final DecodedConnectResponseCompanion Companion = new DecodedConnectResponseCompanion();

    /** The serializer, asked of the class itself as Kotlin callers do. */
    public static KSerializer<DecodedConnectResponse> serializer() {
        return Companion.serializer();
    }

    public final int status;
    public final String message;
    public final String userid;
    public final String cc;
    public final Offers offers;
    public final GMsg gMessage;
    public final String ip;
    public final String currency;
    public final Integer conversion;
    public final Integer interval;
    public final Long time;
    public final Boolean bonusStatus;
    public final Boolean gameStatus;
    public final Boolean adsStatus;
    public final Integer bonus;

    /**
     * seen is a bitmask of the elements the decoder actually read, where bit k (value 1 << k)
     * stands for the k-th parameter after seen, counting status as k = 0. For example seen = 3
     * keeps status and message, leaves userid through time as null, sets the three flags to
     * Boolean.FALSE and sets bonus to 0.
     */
    public DecodedConnectResponse(int seen, int status, String message, String userid, String cc, Offers offers, GMsg gMessage, String ip, String currency, Integer conversion, Integer interval, Long time, Boolean bonusStatus, Boolean gameStatus, Boolean adsStatus, Integer bonus) {
        // If bit 1 (status) is missing, throwMissingFieldException throws through the descriptor. Every other field is
        // optional.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DecodedConnectResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        // Bits 2 through 1024 default to null when clear, so after construction an absent field
        // and an explicit null cannot be told apart.
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.userid = null;
        } else {
            this.userid = userid;
        }
        if ((seen & 8) == 0) {
            this.cc = null;
        } else {
            this.cc = cc;
        }
        if ((seen & 16) == 0) {
            this.offers = null;
        } else {
            this.offers = offers;
        }
        if ((seen & 32) == 0) {
            this.gMessage = null;
        } else {
            this.gMessage = gMessage;
        }
        if ((seen & 64) == 0) {
            this.ip = null;
        } else {
            this.ip = ip;
        }
        if ((seen & 128) == 0) {
            this.currency = null;
        } else {
            this.currency = currency;
        }
        if ((seen & 256) == 0) {
            this.conversion = null;
        } else {
            this.conversion = conversion;
        }
        if ((seen & 512) == 0) {
            this.interval = null;
        } else {
            this.interval = interval;
        }
        if ((seen & 1024) == 0) {
            this.time = null;
        } else {
            this.time = time;
        }
        // Unlike the fields above, a missing flag becomes Boolean.FALSE rather than null. A flag
        // that is present but null still ends up null through the else branch.
        if ((seen & 2048) == 0) {
            this.bonusStatus = Boolean.FALSE;
        } else {
            this.bonusStatus = bonusStatus;
        }
        if ((seen & 4096) == 0) {
            this.gameStatus = Boolean.FALSE;
        } else {
            this.gameStatus = gameStatus;
        }
        if ((seen & 8192) == 0) {
            this.adsStatus = Boolean.FALSE;
        } else {
            this.adsStatus = adsStatus;
        }
        // An absent bonus becomes 0 through autoboxing, while seen = 16385 (bits 16384 and 1) uses
        // the bonus argument as given, even if it is null.
        if ((seen & 16384) == 0) {
            this.bonus = 0;
        } else {
            this.bonus = bonus;
        }
    }

    /**
     * Compares status as a primitive and every other field with Intrinsics.areEqual, which treats
     * two nulls as equal. It returns false at the first difference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DecodedConnectResponse)) {
            return false;
        }
        DecodedConnectResponse other = (DecodedConnectResponse) o;
        int otherStatus = other.status;
        if (this.status != otherStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userid, other.userid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cc, other.cc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offers, other.offers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gMessage, other.gMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ip, other.ip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversion, other.conversion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interval, other.interval)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, other.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonusStatus, other.bonusStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameStatus, other.gameStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adsStatus, other.adsStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonus, other.bonus)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as h = (h + fieldHash) * 31, where a null field adds 0
     * and the last field is added without the final multiply. With status = 1 and every other
     * field null, the result is 31 to the 14th power, wrapped to int.
     */
    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.status) * 31;
        String message = this.message;
        h = (h + (message == null ? 0 : message.hashCode())) * 31;
        String userid = this.userid;
        h = (h + (userid == null ? 0 : userid.hashCode())) * 31;
        String cc = this.cc;
        h = (h + (cc == null ? 0 : cc.hashCode())) * 31;
        Offers offers = this.offers;
        h = (h + (offers == null ? 0 : offers.hashCode())) * 31;
        GMsg gMessage = this.gMessage;
        h = (h + (gMessage == null ? 0 : gMessage.hashCode())) * 31;
        String ip = this.ip;
        h = (h + (ip == null ? 0 : ip.hashCode())) * 31;
        String currency = this.currency;
        h = (h + (currency == null ? 0 : currency.hashCode())) * 31;
        Integer conversion = this.conversion;
        h = (h + (conversion == null ? 0 : conversion.hashCode())) * 31;
        Integer interval = this.interval;
        h = (h + (interval == null ? 0 : interval.hashCode())) * 31;
        Long time = this.time;
        h = (h + (time == null ? 0 : time.hashCode())) * 31;
        Boolean bonusStatus = this.bonusStatus;
        h = (h + (bonusStatus == null ? 0 : bonusStatus.hashCode())) * 31;
        Boolean gameStatus = this.gameStatus;
        h = (h + (gameStatus == null ? 0 : gameStatus.hashCode())) * 31;
        Boolean adsStatus = this.adsStatus;
        h = (h + (adsStatus == null ? 0 : adsStatus.hashCode())) * 31;
        Integer bonus = this.bonus;
        return h + (bonus != null ? bonus.hashCode() : 0);
    }

    /**
     * Uses the labels g_msg, bonus_status, game_status and ads_status, which differ from the Java
     * field names. StringBuilder.append prints a null field as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DecodedConnectResponse(status=");
        sb.append(this.status);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", userid=");
        sb.append(this.userid);
        sb.append(", cc=");
        sb.append(this.cc);
        sb.append(", offers=");
        sb.append(this.offers);
        sb.append(", g_msg=");
        sb.append(this.gMessage);
        sb.append(", ip=");
        sb.append(this.ip);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", conversion=");
        sb.append(this.conversion);
        sb.append(", interval=");
        sb.append(this.interval);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", bonus_status=");
        sb.append(this.bonusStatus);
        sb.append(", game_status=");
        sb.append(this.gameStatus);
        sb.append(", ads_status=");
        sb.append(this.adsStatus);
        sb.append(", bonus=");
        sb.append(this.bonus);
        sb.append(")");
        return sb.toString();
    }
}
