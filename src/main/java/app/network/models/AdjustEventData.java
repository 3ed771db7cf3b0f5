/*
 * Holds one event record with a nullable name and an int value, built from a presence mask on the
 * serialization path, with value-based equality, hashing and text form.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AdjustEventData {
    public static final AdjustEventCompanion Companion = new AdjustEventCompanion();
    public final String eventName;
    public final int eventValue;

    /**
     * Bit 0 of i says eventName was present and bit 1 says eventValue was; a clear bit leaves null
     * or 0, so mask 2 with i2 = 5 gives a null name and value 5.
     */
    public AdjustEventData(int i, int i2, String str) {
        if ((i & 1) == 0) {
            this.eventName = null;
        } else {
            this.eventName = str;
        }
        if ((i & 2) == 0) {
            this.eventValue = 0;
        } else {
            this.eventValue = i2;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustEventData)) {
            return false;
        }
        AdjustEventData adjustEventData = (AdjustEventData) obj;
        if (!Intrinsics.areEqual(this.eventName, adjustEventData.eventName)) {
            return false;
        }
        if (this.eventValue != adjustEventData.eventValue) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.eventName;
        // The name's hash is multiplied by 31 and the value's hash added, with a null name
        // counting as 0, so (null, 7) hashes to 7.
        return Integer.hashCode(this.eventValue) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "AdjustEvent(event_name=" + this.eventName + ", event_value=" + this.eventValue + ")";
    }
}
