/*
 * Holds a decoded registration reply with an optional integer status, message and data. The
 * constructor receives a presence bitmask from deserialization. An absent status becomes 0, while
 * an absent message or data becomes null. equals, hashCode and toString cover all three fields.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class RegisterResponse {
    public static final RegisterResponseCompanion Companion = new RegisterResponseCompanion();
    public final Integer status;
    public final String message;
    public final String data;

    // seen has one bit per property that was present in the decoded input
    public RegisterResponse(int seen, Integer status, String message, String data) {
        // With seen = 6 (message and data present), status becomes 0. An explicit null status in
        // the input has its bit set and stays null.
        this.status = (seen & 1) == 0 ? Integer.valueOf(0) : status;
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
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
        if (!(o instanceof RegisterResponse)) {
            return false;
        }
        RegisterResponse other = (RegisterResponse) o;
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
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
        // Each running sum is multiplied by 31 before the next field is added, and null fields add
        // 0.
        int result = (status == null ? 0 : status.hashCode()) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return models.ModelIntSteps.finishText(new StringBuilder("RegisterResponse(status=").append(status).append(", message=")
                .append(message).append(", data="), data, ")");
    }
}
