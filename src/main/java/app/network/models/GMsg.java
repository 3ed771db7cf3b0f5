/*
 * Value model for a message with optional title, desc and mid strings, with equality, hashing and
 * text built from all three fields.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final/* data*/ class GMsg {
    public static final GMsgCompanion Companion = new GMsgCompanion();
    public final String title;
    public final String desc;
    public final String mid;

    /**
     * Serialization constructor: each field keeps its argument only when its bit in seen is set (1
     * title, 2 desc, 4 mid), otherwise it is null. For example, seen = 5 keeps title and mid and
     * drops desc.
     */
    public GMsg(int seen, String title, String desc, String mid) {
        if((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if((seen & 2) == 0) {
            this.desc = null;
        } else {
            this.desc = desc;
        }
        if((seen & 4) == 0) {
            this.mid = null;
        } else {
            this.mid = mid;
        }
    }

    public GMsg(String title, String desc, String mid) {
        this.title = title;
        this.desc = desc;
        this.mid = mid;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof GMsg)) {
            return false;
        }
        GMsg other = (GMsg)obj;
        // Intrinsics.areEqual treats two nulls as equal, so fields that are both null match.
        return Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(desc, other.desc) && Intrinsics.areEqual(mid, other.mid);
    }

    @Override
    public final int hashCode() {
        // Computes (titleHash * 31 + descHash) * 31 + midHash, using 0 for each null field, so
        // equal objects by equals give equal hashes.
        int hash = (title == null ? 0 : title.hashCode()) * 31;
        String descValue = desc;
        int midHash = 0;
        int hash1 = (hash + (descValue == null ? 0 : descValue.hashCode())) * 31;
        String midValue = mid;
        if(midValue != null) {
            midHash = midValue.hashCode();
        }
        return hash1 + midHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GMsg(title=").append(title).append(", desc=").append(desc).append(
                ", mid=");
        return models.ModelIntSteps.finishText(builder, mid, ")");
    }
}
