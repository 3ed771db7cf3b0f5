/*
 * Holds a required int status and an optional message, filled on the serialization path through a
 * presence-mask constructor, with value-based equality and hashing.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GameResponse {
    public static final GameResponseSerializerProvider Companion = new GameResponseSerializerProvider();
    public final String message;
    public final int status;

    public GameResponse(int i, int i2, String str) {
        // Status (bit 0) is required; a missing status makes throwMissingFieldException report against
        // GameResponseSerializer's descriptor.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, GameResponseSerializer.descriptor);
            throw null;
        }
        // Reached only when bit 0 is set; a missing message (bit 1 clear) leaves message null.
        this.status = i2;
        if ((i & 2) == 0) {
            this.message = null;
        } else {
            this.message = str;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameResponse)) {
            return false;
        }
        GameResponse gameResponse = (GameResponse) obj;
        // Two responses match only when their statuses are equal and their messages are both null
        // or equal.
        if (this.status != gameResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, gameResponse.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Status times 31 plus the message hash, with a null message counting as 0, so status 2
        // with no message gives 62.
        int hashCode = Integer.hashCode(this.status) * 31;
        String str = this.message;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "GameResponse(status=" + this.status + ", message=" + this.message + ")";
    }
}
