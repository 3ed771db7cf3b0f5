/*
 * Holds a profile reply: a status, a message, several text fields and a bonus status, all nullable
 * and all optional on decode. The seen-mask constructor has no required-field check. Each field
 * whose bit is clear gets a default: null for the strings, 0 for status and 1 for bonusStatus.
 * equals, hashCode and toString each walk the nine fields in constructor order.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileResponse {
    public static final ProfileResponseCompanion Companion = new ProfileResponseCompanion();
    public final Integer bonusStatus;
    public final String cc;
    public final String code;
    public final String email;
    public final String avatar;
    public final String inv;
    public final String message;
    public final String name;
    public final Integer status;

    // seen: bit mask of the fields that were present in the decoded input
    public ProfileResponse(int seen, Integer status, String message, String email, String name, String avatar, String code, String inv, String cc, Integer bonusStatus) {
        // Bits follow constructor order: status 1, message 2, email 4, name 8, avatar 16, code 32,
        // inv 64, cc 128, bonusStatus 256. Example: seen 0, an empty object, yields status 0,
        // bonusStatus 1 and every string null.
        if ((seen & 1) == 0) {
            this.status = 0;
        } else {
            // The default applies only when the bit is clear. When the bit is set, the passed
            // value is copied, even if it is null.
            this.status = status;
        }
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen & 8) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 16) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((seen & 32) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 64) == 0) {
            this.inv = null;
        } else {
            this.inv = inv;
        }
        if ((seen & 128) == 0) {
            this.cc = null;
        } else {
            this.cc = cc;
        }
        if ((seen & 256) == 0) {
            // bonusStatus defaults to 1, so an absent key and an explicit 0 produce unequal
            // objects.
            this.bonusStatus = 1;
        } else {
            this.bonusStatus = bonusStatus;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileResponse)) {
            return false;
        }
        ProfileResponse profileResponse = (ProfileResponse) other;
        // areEqual compares the boxed Integer values by value, not by identity, and treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(this.status, profileResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, profileResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, profileResponse.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, profileResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, profileResponse.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, profileResponse.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inv, profileResponse.inv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cc, profileResponse.cc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bonusStatus, profileResponse.bonusStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int bonusStatusHash = 0;
        Integer status = this.status;
        // A null field contributes 0 and each step multiplies by 31. For example, status 1 makes
        // statusPart 31, while status 0 or null makes it 0.
        int statusPart = (status == null ? 0 : status.hashCode()) * 31;
        String message = this.message;
        int messagePart = (statusPart + (message == null ? 0 : message.hashCode())) * 31;
        String email = this.email;
        int emailPart = (messagePart + (email == null ? 0 : email.hashCode())) * 31;
        String name = this.name;
        int namePart = (emailPart + (name == null ? 0 : name.hashCode())) * 31;
        String avatar = this.avatar;
        int avatarPart = (namePart + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String code = this.code;
        int codePart = (avatarPart + (code == null ? 0 : code.hashCode())) * 31;
        String inv = this.inv;
        int invPart = (codePart + (inv == null ? 0 : inv.hashCode())) * 31;
        String cc = this.cc;
        int ccPart = (invPart + (cc == null ? 0 : cc.hashCode())) * 31;
        Integer bonusStatus = this.bonusStatus;
        // bonusStatus is added last, with no multiply after it.
        if (bonusStatus != null) {
            bonusStatusHash = bonusStatus.hashCode();
        }
        return ccPart + bonusStatusHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileResponse(status=");
        sb.append(this.status);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", inv=");
        sb.append(this.inv);
        sb.append(", cc=");
        sb.append(this.cc);
        // The label bonus_status follows the serial key spelling.
        sb.append(", bonus_status=");
        sb.append(this.bonusStatus);
        sb.append(')');
        return sb.toString();
    }
}
