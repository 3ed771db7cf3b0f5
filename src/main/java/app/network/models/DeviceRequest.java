/*
 * Request model of five strings, built either from a serialization presence mask or directly by
 * callers. In the mask path, rb, email and password become null unless bits 4, 8 and 16 are set.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceRequest {
    public static final RequestLoginCompanion Companion = new RequestLoginCompanion();

    /** The serializer, asked of the class itself as Kotlin callers do. */
    public static KSerializer<DeviceRequest> serializer() {
        return Companion.serializer();
    }

    public final String cc;
    public final String did;
    public final String rb;
    public final String email;
    public final String password;

    /**
     * Deserialization constructor; bits 1 and 2 (cc, did) are required, so seen & 3 must
     * equal 3.
     */
    public DeviceRequest(int seen, String cc, String did, String rb, String email, String password) {
        if(3 != (seen & 3)) {
            // throwMissingFieldException throws, so the throw null after it is only there for the
            // compiler's flow analysis and is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RequestLoginSerializer.descriptor);
            throw null;
        }
        this.cc = cc;
        this.did = did;
        // For example, seen = 11 (1+2+8) keeps cc, did and email, and nulls rb and password
        // whatever arguments were passed.
        if((seen & 4) == 0) {
            this.rb = null;
        } else {
            this.rb = rb;
        }
        if((seen & 8) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if((seen & 16) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
    }

    public DeviceRequest(String cc, String did, String rb, String email, String password) {
        // Only did is null-checked here; cc, rb, email and password may all be null in this
        // constructor.
        Intrinsics.checkNotNullParameter(did, "did");
        this.cc = cc;
        this.did = did;
        this.rb = rb;
        this.email = email;
        this.password = password;
    }
}
