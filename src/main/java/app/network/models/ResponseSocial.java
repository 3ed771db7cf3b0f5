/*
 * Response model holding a required int status and an optional networks list. It is built from a
 * serialization presence mask and is compared, hashed and printed on both fields.
 */
package app.network.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ResponseSocial {

    public static final ResponseSocialCompanion Companion = new ResponseSocialCompanion();
    public final int status;
    public final List networks;

    public ResponseSocial(int seen, int status, List networks) {
        // Bit 1 (status) must be set or throwMissingFieldException throws; the throw null after it
        // is never reached.
        if(1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ResponseSocialSerializer.descriptor);
            throw null;
        }
        this.status = status;
        // Without bit 2, networks is null whatever list was passed; for example, seen = 1 gives
        // the status plus null networks.
        if((seen & 2) == 0) {
            this.networks = null;
        } else {
            this.networks = networks;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof ResponseSocial)) return false;
        ResponseSocial response = (ResponseSocial)obj;
        return status == response.status && Intrinsics.areEqual(networks, response.networks);
    }

    @Override
    public final int hashCode() {
        // The hash is status * 31 plus the list hash, with 0 for a null list.
        int item = Integer.hashCode(status) * 31;
        List list = networks;
        return item + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "ResponseSocial(status=" + status + ", networks=" + networks + ")";
    }
}
