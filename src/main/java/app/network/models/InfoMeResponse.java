/*
 * Holds a decoded reply of ten optional fields: message, status, a bonus value, a user id, name,
 * code, email, cc, a current balance and an avatar. The seen-mask constructor gives each field
 * whose bit is clear a default, with 0 for the numbers and null for the strings. equals, hashCode
 * and toString all cover the same ten fields in the same order.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class InfoMeResponse {
    public static final InfoMeResponseCompanion Companion = new InfoMeResponseCompanion();
    public final String avatar;
    public final String cc;
    public final Integer bonusValue;
    public final String code;
    public final Integer currentBalance;
    public final String email;
    public final String message;
    public final String name;
    public final Integer status;
    public final String userId;


    /**
     * seen1 has one bit per field in parameter order: message 1, status 2, bonusValue 4, userId 8,
     * name 16, code 32, email 64, cc 128, currentBalance 256, avatar 512. No bit is required, so
     * seen1 = 0 builds an object with every field at its default.
     */
    public InfoMeResponse(int seen1, String message, Integer status, Integer bonusValue, String userId, String name, String code, String email, String cc, Integer currentBalance, String avatar) {
        if ((seen1 & 1) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen1 & 2) == 0) {
            // Absent numeric fields default to 0 rather than null. For example seen1 = 1 gives
            // status 0, bonusValue 0 and currentBalance 0, while the string fields stay null. A
            // field whose bit is set keeps whatever was passed, null included.
            this.status = 0;
        } else {
            this.status = status;
        }
        if ((seen1 & 4) == 0) {
            this.bonusValue = 0;
        } else {
            this.bonusValue = bonusValue;
        }
        if ((seen1 & 8) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((seen1 & 16) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 32) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen1 & 64) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen1 & 128) == 0) {
            this.cc = null;
        } else {
            this.cc = cc;
        }
        if ((seen1 & 256) == 0) {
            this.currentBalance = 0;
        } else {
            this.currentBalance = currentBalance;
        }
        if ((seen1 & 512) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoMeResponse)) {
            return false;
        }
        InfoMeResponse infoMeResponse = (InfoMeResponse) other;
        if (!Intrinsics.areEqual(this.message, infoMeResponse.message) || !Intrinsics.areEqual(this.status, infoMeResponse.status) || !Intrinsics.areEqual(this.bonusValue, infoMeResponse.bonusValue) || !Intrinsics.areEqual(this.userId, infoMeResponse.userId) || !Intrinsics.areEqual(this.name, infoMeResponse.name) || !Intrinsics.areEqual(this.code, infoMeResponse.code) || !Intrinsics.areEqual(this.email, infoMeResponse.email) || !Intrinsics.areEqual(this.cc, infoMeResponse.cc) || !Intrinsics.areEqual(this.currentBalance, infoMeResponse.currentBalance) || !Intrinsics.areEqual(this.avatar, infoMeResponse.avatar)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int messageHash;
        String messageValue = this.message;
        int avatarHash = 0;
        // A null field adds 0 to the hash, here directly and below by substituting Integer 0 or
        // the empty string, both of which hash to 0. So a null field and a 0 or empty one
        // contribute the same amount.
        if (messageValue == null) {
            messageHash = 0;
        } else {
            messageHash = messageValue.hashCode();
        }

        Integer statusValue = this.status;
        if (statusValue == null) {
            statusValue = 0;
        }
        int statusHash = statusValue.hashCode();
        Integer bonusValueValue = this.bonusValue;
        if (bonusValueValue == null) {
            bonusValueValue = 0;
        }
        int bonusValueHash = bonusValueValue.hashCode();
        String userIdValue = this.userId;
        if (userIdValue == null) {
            userIdValue = "";
        }
        int userIdHash = userIdValue.hashCode();
        String nameValue = this.name;
        if (nameValue == null) {
            nameValue = "";
        }
        int nameHash = nameValue.hashCode();
        String codeValue = this.code;
        if (codeValue == null) {
            codeValue = "";
        }
        int codeHash = codeValue.hashCode();
        String emailValue = this.email;
        if (emailValue == null) {
            emailValue = "";
        }
        int emailHash = emailValue.hashCode();
        String ccValue = this.cc;
        if (ccValue == null) {
            ccValue = "";
        }
        int ccHash = ccValue.hashCode();
        Integer currentBalanceValue = this.currentBalance;
        if (currentBalanceValue == null) {
            currentBalanceValue = 0;
        }
        int currentBalanceHash = currentBalanceValue.hashCode();
        String avatarValue = this.avatar;
        if (avatarValue != null) {
            avatarHash = avatarValue.hashCode();
        }
        // Fields combine in the order equals compares them, each step multiplying the running
        // value by 31. The int arithmetic may overflow and wrap, which only changes the hash
        // value.
        return (((((((((((((((((messageHash * 31) + statusHash) * 31) + bonusValueHash) * 31) + userIdHash) * 31) + nameHash) * 31) + codeHash) * 31) + emailHash) * 31) + ccHash) * 31) + currentBalanceHash) * 31) + avatarHash;
    }

    @Override
    public String toString() {
        // The labels b and u are printed for bonusValue and userId, and current_balance for
        // currentBalance, so the text does not match the field names throughout.
        StringBuilder builder = new StringBuilder("InfoMeResponse(message=").append(this.message).append(", status=").append(this.status).append(", b=").append(this.bonusValue).append(", u=").append(this.userId).append(", name=").append(this.name).append(", code=").append(this.code).append(", email=").append(this.email).append(", cc=").append(this.cc).append(", current_balance=").append(this.currentBalance).append(", avatar=").append(this.avatar);
        builder.append(")");
        return builder.toString();
    }
}
