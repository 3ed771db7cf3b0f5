/*
 * Holds a decoded reply with a required int status and an optional list message.
 * ResponseDataRefSerializer.deserialize builds it with a bitmask of seen properties. The
 * constructor throws through throwMissingFieldException when bit 1 for status is clear, and
 * otherwise keeps message only if bit 2 is set. equals, hashCode and toString cover both fields.
 */
package app.network.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ResponseDataRef {
    public static final ResponseDataRefCompanion Companion = new ResponseDataRefCompanion();
    public final int status;
    public final List message;

    // seen has one bit per property that was present in the decoded input
    public ResponseDataRef(int seen, int status, List message) {
        if (1 != (seen & 1)) {
            // reports the missing required "status" property
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ResponseDataRefSerializer.descriptor);
            throw null;
        }
        this.status = status;
        // A message sent as an explicit null and an absent message both leave the field null.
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
        if (!(o instanceof ResponseDataRef)) {
            return false;
        }
        ResponseDataRef other = (ResponseDataRef) o;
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
        int result = Integer.hashCode(status) * 31;
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "ResponseDataRef(status=" + status + ", message=" + message + ")";
    }
}
