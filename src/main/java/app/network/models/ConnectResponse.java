/*
 * Holds a decoded connect reply with an optional message and an optional data string, each null
 * when it was absent from the input. The constructor takes a presence bitmask from
 * ConnectResponseSerializer.deserialize and keeps a value only when its bit is set. equals,
 * hashCode and toString compare, hash and print both fields.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ConnectResponse {
    public static final ConnectResponseCompanion Companion = new ConnectResponseCompanion();
    public final String message;
    public final String data;

    // seen has one bit per property that was present in the decoded input
    public ConnectResponse(int seen, String message, String data) {
        // Bit 1 marks message and bit 2 marks data. With seen = 2, only data is kept and message
        // stays null even if a value was passed in.
        if ((seen & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectResponse)) {
            return false;
        }
        ConnectResponse other = (ConnectResponse) o;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field hashes to 0, so an instance with both fields null has hash code 0.
        int result = (message == null ? 0 : message.hashCode()) * 31;
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return models.ModelIntSteps.finishText(new StringBuilder("ConnectResponse(message=").append(message).append(", data="), data, ")");
    }
}
