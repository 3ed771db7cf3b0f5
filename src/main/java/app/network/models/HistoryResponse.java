/*
 * Holds a decoded history reply: a required int status and an optional list message that is null
 * when absent. The constructor receives a presence bitmask from deserialization and rejects input
 * lacking status through throwMissingFieldException with HistoryResponseSerializer's descriptor.
 * equals, hashCode and toString use both fields.
 */
package app.network.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HistoryResponse {
    public static final HistoryResponseCompanion Companion = new HistoryResponseCompanion();
    public final int status;
    public final List message;

    // seen has one bit per property that was present in the decoded input
    public HistoryResponse(int seen, int status, List message) {
        // Bit 1 is status. With seen = 2 the check fails and construction stops before any field
        // is set.
        if (1 != (seen & 1)) {
            // reports the missing required "status" property
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HistoryResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryResponse)) {
            return false;
        }
        HistoryResponse other = (HistoryResponse) o;
        if (status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * hash(status) + hash(message), with a null list contributing 0.
        int result = Integer.hashCode(status) * 31;
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "HistoryResponse(status=" + status + ", message=" + message + ")";
    }
}
