/*
 * Holds a decoded register reply: a status code, a message and an optional user id, with value
 * equality, hashing and a text form over all three. The serializer is reached through the static
 * Companion. The seen-mask constructor is the one a generated deserializer calls after it has read
 * the fields.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DecodeRegisterResponse {
    public static final DecodeRegisterResponseCompanion Companion = new DecodeRegisterResponseCompanion();

    /** The serializer, asked of the class itself as Kotlin callers do. */
    public static KSerializer<DecodeRegisterResponse> serializer() {
        return Companion.serializer();
    }

    public final String message;
    public final int status;
    public final String userId;


    /**
     * seen1 has one bit per element read: 1 for status, 2 for message, 4 for userId. Both low bits
     * must be set. For example seen1 = 5 (status and userId only) gives 5 & 3 = 1, so the library
     * call throws a missing-field exception. The throw after it ends the branch before any final
     * field is assigned.
     */
    public DecodeRegisterResponse(int seen1, int status, String message, String userId) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, DecodeRegisterResponseSerializer.descriptor);
            throw null;
        }
        this.status = status;
        this.message = message;
        // An absent user id becomes null, so seen1 = 3 still builds a value.
        if ((seen1 & 4) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecodeRegisterResponse)) {
            return false;
        }
        DecodeRegisterResponse decodeRegisterResponse = (DecodeRegisterResponse) other;
        if (this.status != decodeRegisterResponse.status || !Intrinsics.areEqual(this.message, decodeRegisterResponse.message) || !Intrinsics.areEqual(this.userId, decodeRegisterResponse.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = ((Integer.hashCode(this.status) * 31) + this.message.hashCode()) * 31;
        String str = this.userId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder().append("DecodeRegisterResponse(status=").append(this.status).append(", message=").append(this.message).append(", u=").append(this.userId).append(")").toString();
    }
}
