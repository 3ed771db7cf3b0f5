/*
 * Holds one history entry whose four fields are all optional and are filled from a presence mask.
 * An absent text field becomes null, while an absent completion flag becomes 0. equals, hashCode
 * and toString cover the same four fields in the same order.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class History {
    public static final HistoryCompanion Companion = new HistoryCompanion();
    public final String gName;
    public final Integer isCompleted;
    public final String message;

    public final String image;

    /**
     * Bits of i are 1 for gName, 2 for isCompleted, 4 for message and 8 for image, and none is
     * required. For i=5, gName and message are kept, isCompleted becomes 0 and image becomes null.
     */
    public History(int i, Integer isCompleted, String gName, String message, String image) {
        if ((i & 1) == 0) {
            this.gName = null;
        } else {
            this.gName = gName;
        }
        // Only a missing flag turns into 0; a flag that arrived as null stays null.
        this.isCompleted = (i & 2) == 0 ? Integer.valueOf(0) : isCompleted;
        if ((i & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((i & 8) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof History)) {
            return false;
        }
        History history = (History) obj;
        String gName = this.gName;
        String otherGName = history.gName;
        // Intrinsics.areEqual compares with null-safe equals, so two null names match.
        if (!Intrinsics.areEqual(gName, otherGName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isCompleted, history.isCompleted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, history.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, history.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String gName = this.gName;
        // Each field adds 0 when null, so an entry with every field null hashes to 0.
        int hashCode = (gName == null ? 0 : gName.hashCode()) * 31;
        Integer isCompleted = this.isCompleted;
        int hashCode2 = (hashCode + (isCompleted == null ? 0 : isCompleted.hashCode())) * 31;
        String message = this.message;
        int hashCode3 = (hashCode2 + (message == null ? 0 : message.hashCode())) * 31;
        String image = this.image;
        return hashCode3 + (image != null ? image.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String gName = this.gName;
        Integer isCompleted = this.isCompleted;
        String message = this.message;
        String image = this.image;

        // The labels use g_name and is_completed rather than the field names.
        return "History(g_name=" + gName + ", is_completed=" + isCompleted + ", message=" + message + ", image=" + image + ")";
    }
}
