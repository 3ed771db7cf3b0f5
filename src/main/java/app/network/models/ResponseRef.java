/*
 * Holds a reference response with a required int status and two optional Integer counts, ref and
 * user. The mask constructor, called after decoding, requires bit 1. It fills in 0 for ref or user
 * when that field's bit is clear, which matches the serializer leaving those elements out when
 * they equal 0. equals, hashCode and toString cover all three fields.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ResponseRef {
    public static final ResponseRefCompanion Companion = new ResponseRefCompanion();
    public final int status;
    public final Integer ref;
    public final Integer user;

    public ResponseRef(int seen, int status, Integer ref, Integer user) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ResponseRefSerializer.descriptor);
            throw null;
        }
        this.status = status;
        // seen = 1 gives ref = 0 and user = 0, while seen = 3 with a null ref argument keeps ref
        // null.
        if ((seen & 2) == 0) {
            this.ref = 0;
        } else {
            this.ref = ref;
        }
        if ((seen & 4) == 0) {
            this.user = 0;
        } else {
            this.user = user;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResponseRef)) {
            return false;
        }
        ResponseRef other = (ResponseRef) o;
        int otherStatus = other.status;
        if (this.status != otherStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ref, other.ref)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With status = 1, ref = 0 and user = 0, h is 31, then (31 + 0) * 31 = 961, and the result
        // is 961 + 0 = 961.
        int h = Integer.hashCode(this.status) * 31;
        Integer ref = this.ref;
        int refHash = (h + (ref == null ? 0 : ref.hashCode())) * 31;
        Integer user = this.user;
        return refHash + (user != null ? user.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResponseRef(status=");
        sb.append(this.status);
        sb.append(", ref=");
        sb.append(this.ref);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(")");
        return sb.toString();
    }
}
