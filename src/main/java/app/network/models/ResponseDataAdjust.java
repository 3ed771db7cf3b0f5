/*
 * Holds a decoded adjust reply: a required int status, plus an optional message, an optional
 * string in adjustKey and an optional list of AdjustEventData in adjustEvents. The constructor
 * takes a presence bitmask from deserialization and fails through throwMissingFieldException with
 * ResponseDataAdjustSerializer's descriptor when status is missing. Otherwise it stores each
 * optional value only if its bit is set. equals, hashCode and toString use all four fields;
 * toString labels two of them adjust_key and adjust_events.
 */
package app.network.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ResponseDataAdjust {
    public static final ResponseDataAdjustCompanion Companion = new ResponseDataAdjustCompanion();
    public final int status;
    public final String message;
    public final String adjustKey;
    public final List<AdjustEventData> adjustEvents;

    // seen has one bit per property that was present in the decoded input
    public ResponseDataAdjust(int seen, int status, String message, String adjustKey, List adjustEvents) {
        // status is bit 1, and message, adjustKey and adjustEvents are bits 2, 4 and 8. So seen =
        // 9 keeps status and adjustEvents and nulls the other two.
        if (1 != (seen & 1)) {
            // reports the missing required "status" property
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ResponseDataAdjustSerializer.descriptor);
            throw null;
        }
        this.status = status;
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.adjustKey = null;
        } else {
            this.adjustKey = adjustKey;
        }
        if ((seen & 8) == 0) {
            this.adjustEvents = null;
        } else {
            this.adjustEvents = adjustEvents;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResponseDataAdjust)) {
            return false;
        }
        ResponseDataAdjust other = (ResponseDataAdjust) o;
        if (status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(adjustKey, other.adjustKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(adjustEvents, other.adjustEvents)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a factor of 31, and a null field adds 0.
        int result = Integer.hashCode(status) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        result = (result + (adjustKey == null ? 0 : adjustKey.hashCode())) * 31;
        return result + (adjustEvents != null ? adjustEvents.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ResponseDataAdjust(status=" + status + ", message=" + message + ", adjust_key=" + adjustKey
                + ", adjust_events=" + adjustEvents + ")";
    }
}
