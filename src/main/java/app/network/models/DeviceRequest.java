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

    public final String appVersion;
    public final String did;
    public final String osVersion;
    public final String model;
    public final String locale;

    /**
     * Deserialization constructor; bits 1 and 2 (appVersion, did) are required, so seen & 3 must
     * equal 3.
     */
    public DeviceRequest(int seen, String append, String did, String osV, String model, String locale) {
        if(3 != (seen & 3)) {
            // Reports the missing required fields; throw null is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RequestLoginSerializer.descriptor);
            throw null;
        }
        this.appVersion = append;
        this.did = did;
        // Bits 4, 8 and 16 decide whether the optional fields are kept or set to null.
        if((seen & 4) == 0) {
            this.osVersion = null;
        } else {
            this.osVersion = osV;
        }
        if((seen & 8) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if((seen & 16) == 0) {
            this.locale = null;
        } else {
            this.locale = locale;
        }
    }

    /**
     * Only did is checked for null.
     */
    public DeviceRequest(String append, String did, String osV, String model, String locale) {
        Intrinsics.checkNotNullParameter(did, "did");
        this.appVersion = append;
        this.did = did;
        this.osVersion = osV;
        this.model = model;
        this.locale = locale;
    }
}
