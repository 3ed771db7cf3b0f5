/*
 * Holds a decoded gift reply with a required status and an optional message, plus value equality,
 * hashing and a text form over both.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ResponseGift {
    public static final ResponseGiftCompanion Companion = new ResponseGiftCompanion();
    public final String message;
    public final int status;


    /**
     * Bit 1 of seen1 marks status and bit 2 marks message. seen1 = 2 lacks status, so the library
     * call throws a missing-field exception. The throw after it ends the branch before any final
     * field is set.
     */
    public ResponseGift(int seen1, int status, String message) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ResponseGiftSerializer.descriptor);
            throw null;
        }
        this.status = status;
        if ((seen1 & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseGift)) {
            return false;
        }
        ResponseGift responseGift = (ResponseGift) other;
        if (this.status != responseGift.status || !Intrinsics.areEqual(this.message, responseGift.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With status 1 and a null message, the result is Integer.hashCode(1) * 31 + 0 = 31.
        int hashCode = Integer.hashCode(this.status) * 31;
        String str = this.message;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "ResponseGift(status=" + this.status + ", message=" + this.message + ")";
    }
}
