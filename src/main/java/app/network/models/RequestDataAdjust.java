/*
 * Holds a request with cc, did and an optional userid. It is created either by decoding, which
 * checks a presence mask, or directly through the three-argument constructor. The static
 * serializer() gives Java callers the serializer without naming the companion. equals and hashCode
 * cover the same three fields.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RequestDataAdjust {
    public static final RequestDataAdjustCompanion Companion = new RequestDataAdjustCompanion();

    /** The serializer, asked of the class itself as Kotlin callers do. */
    public static KSerializer<RequestDataAdjust> serializer() {
        // Delegates to the shared companion instance.
        return Companion.serializer();
    }

    public final String cc;
    public final String did;
    public final String userid;

    /**
     * Bits of i are 1 for cc, 2 for did and 4 for userid. cc and did are required (mask 3): i=4
     * throws, while i=3 leaves userid null.
     */
    public RequestDataAdjust(int i, String cc, String did, String userid) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, RequestDataAdjustSerializer.descriptor);
            throw null;
        }
        this.cc = cc;
        this.did = did;
        if ((i & 4) == 0) {
            this.userid = null;
        } else {
            this.userid = userid;
        }
    }

    /**
     * Builds a request directly in code. did must be non-null or checkNotNullParameter throws; cc
     * and userid are not checked.
     */
    public RequestDataAdjust(String cc, String did, String userid) {
        Intrinsics.checkNotNullParameter(did, "did");
        this.cc = cc;
        this.did = did;
        this.userid = userid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestDataAdjust)) {
            return false;
        }
        RequestDataAdjust requestDataAdjust = (RequestDataAdjust) obj;
        String cc = this.cc;
        String otherCc = requestDataAdjust.cc;
        // Intrinsics.areEqual compares with null-safe equals.
        if (!Intrinsics.areEqual(cc, otherCc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.did, requestDataAdjust.did)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userid, requestDataAdjust.userid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds cc and did with multiplier 31, then adds userid, which contributes 0 when null.
        int hashCode = (this.did.hashCode() + (this.cc.hashCode() * 31)) * 31;
        String userid = this.userid;
        return hashCode + (userid == null ? 0 : userid.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("requestDataAdjust(cc=");
        builder.append(this.cc);
        builder.append(", did=");
        builder.append(this.did);
        builder.append(", userid=");
        builder.append(this.userid);
        builder.append(")");
        return builder.toString();
    }
}
