/*
 * Holds one history record: nine nullable fields and a required long date. The seen-mask
 * constructor copies each field from the decoded values when its bit is set and uses a default
 * when the bit is clear. Absent keys become null, except points, which becomes 0.
 * HistoryMessageSerializer's descriptor is used only to report a missing date. equals, hashCode
 * and toString compare, hash and print all ten fields in the same order.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HistoryMessage {
    public static final HistoryMessageCompanion Companion = new HistoryMessageCompanion();
    public final long date;
    public final String gName;
    public final String id;
    public final String ip;
    public final Integer isCompleted;
    public final String network;
    public final String note;
    public final Integer points;
    public final String type;
    public final String userid;

    // seen: bit mask of the fields that were present in the decoded input
    public HistoryMessage(int seen, String id, String type, String userid, String gName, Integer points, String note, Integer isCompleted, long date, String network, String ip) {
        // Only date, bit 128, is required. Example: seen 127 has every other field but no date;
        // 127 & 128 = 0, so the exception is thrown.
        if (128 != (seen & 128)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 128, HistoryMessageSerializer.descriptor);
            throw null;
        }
        // Bits follow constructor order: id 1, type 2, userid 4, gName 8, points 16, note 32,
        // isCompleted 64, date 128, network 256, ip 512.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.userid = null;
        } else {
            this.userid = userid;
        }
        if ((seen & 8) == 0) {
            this.gName = null;
        } else {
            this.gName = gName;
        }
        // points is the only field with a non-null default: a missing key gives 0. When the bit is
        // set, the passed value is kept, including null.
        if ((seen & 16) == 0) {
            this.points = 0;
        } else {
            this.points = points;
        }
        if ((seen & 32) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        // isCompleted is also an Integer, but unlike points it defaults to null.
        if ((seen & 64) == 0) {
            this.isCompleted = null;
        } else {
            this.isCompleted = isCompleted;
        }
        // date is assigned without checking its bit because the test at the top already guarantees
        // bit 128.
        this.date = date;
        if ((seen & 256) == 0) {
            this.network = null;
        } else {
            this.network = network;
        }
        if ((seen & 512) == 0) {
            this.ip = null;
        } else {
            this.ip = ip;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryMessage)) {
            return false;
        }
        HistoryMessage historyMessage = (HistoryMessage) other;
        if (!Intrinsics.areEqual(this.id, historyMessage.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, historyMessage.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userid, historyMessage.userid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gName, historyMessage.gName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, historyMessage.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, historyMessage.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isCompleted, historyMessage.isCompleted)) {
            return false;
        }
        if (this.date != historyMessage.date) {
            return false;
        }
        if (!Intrinsics.areEqual(this.network, historyMessage.network)) {
            return false;
        }
        return Intrinsics.areEqual(this.ip, historyMessage.ip);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int ipHash = 0;
        // A null field contributes 0. The running value is multiplied by 31 before the next field
        // is added, so the order of fields changes the result.
        int idPart = (id == null ? 0 : id.hashCode()) * 31;
        String type = this.type;
        int typePart = (idPart + (type == null ? 0 : type.hashCode())) * 31;
        String userid = this.userid;
        int useridPart = (typePart + (userid == null ? 0 : userid.hashCode())) * 31;
        String gName = this.gName;
        int gNamePart = (useridPart + (gName == null ? 0 : gName.hashCode())) * 31;
        Integer points = this.points;
        int pointsPart = (gNamePart + (points == null ? 0 : points.hashCode())) * 31;
        String note = this.note;
        int notePart = (pointsPart + (note == null ? 0 : note.hashCode())) * 31;
        Integer isCompleted = this.isCompleted;
        // date enters through Long.hashCode, which folds its high and low 32 bits together; for
        // example, date 5 contributes 5.
        int datePart = (Long.hashCode(this.date) + (notePart + (isCompleted == null ? 0 : isCompleted.hashCode())) * 31) * 31;
        String network = this.network;
        int networkPart = (datePart + (network == null ? 0 : network.hashCode())) * 31;
        String ip = this.ip;
        // ip is added last, with no multiply after it.
        if (ip != null) {
            ipHash = ip.hashCode();
        }
        return networkPart + ipHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HistoryMessage(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", userid=");
        sb.append(this.userid);
        // The labels g_name and is_completed follow the serial key spelling, not the field names.
        sb.append(", g_name=");
        sb.append(this.gName);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", is_completed=");
        sb.append(this.isCompleted);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", network=");
        sb.append(this.network);
        sb.append(", ip=");
        // The builder, ip and the closing parenthesis are passed to finishText to produce the
        // final text.
        return models.ModelIntSteps.finishText(sb, this.ip, ")");
    }
}
