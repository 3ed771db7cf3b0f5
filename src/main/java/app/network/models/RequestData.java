/*
 * Holds the fields a request body carries: cc, did, mid, fid and extraData, all nullable Strings.
 * The seen-mask constructor sets each field from its argument, or to null when its bit is clear.
 * The defaults-mask constructor, reached from the 2- and 4-argument constructors, may null out mid
 * and fid and always leaves extraData null. equals, hashCode and toString compare and print all
 * five fields.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class RequestData {
    public static final RequestDataCompanion Companion = new RequestDataCompanion();

    /** The serializer, asked of the class itself as Kotlin callers do. */
    public static KSerializer<RequestData> serializer() {
        return Companion.serializer();
    }

    public final String cc;
    public final String did;
    public final String extraData;
    public final String fid;
    public final String mid;


    /**
     * The parameters cc, did, mid, fid and extraData match bits 1, 2, 4, 8 and 16. For example
     * seen1 = 3 keeps cc and did and nulls the other three. No field is required.
     */
    public RequestData(int seen1, String cc, String did, String mid, String fid, String extraData) {
        if ((seen1 & 1) == 0) {
            this.cc = null;
        } else {
            this.cc = cc;
        }
        if ((seen1 & 2) == 0) {
            this.did = null;
        } else {
            this.did = did;
        }
        if ((seen1 & 4) == 0) {
            this.mid = null;
        } else {
            this.mid = mid;
        }
        if ((seen1 & 8) == 0) {
            this.fid = null;
        } else {
            this.fid = fid;
        }
        if ((seen1 & 16) == 0) {
            this.extraData = null;
        } else {
            this.extraData = extraData;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestData)) {
            return false;
        }
        RequestData requestData = (RequestData) other;
        if (!Intrinsics.areEqual(this.cc, requestData.cc) || !Intrinsics.areEqual(this.did, requestData.did) || !Intrinsics.areEqual(this.mid, requestData.mid) || !Intrinsics.areEqual(this.fid, requestData.fid) || !Intrinsics.areEqual(this.extraData, requestData.extraData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int ccHash;
        String ccValue = this.cc;
        int extraDataHash = 0;
        if (ccValue == null) {
            ccHash = 0;
        } else {
            ccHash = ccValue.hashCode();
        }

        String didValue = this.did;
        // Fields combine in the order cc, did, mid, fid, extraData, the same order equals uses,
        // with the running value multiplied by 31 at each step.
        int hashCode = (((ccHash * 31) + (didValue == null ? 0 : didValue.hashCode())) * 31) + (this.mid == null ? 0 : this.mid.hashCode());
        String fidValue = this.fid;
        // Substituting the empty string changes nothing, since its hash is 0, the same amount a
        // null field contributes.
        if (fidValue == null) {
            fidValue = "";
        }
        int fidHash = fidValue.hashCode();
        String extraDataValue = this.extraData;
        if (extraDataValue != null) {
            extraDataHash = extraDataValue.hashCode();
        }
        return (((hashCode * 31) + fidHash) * 31) + extraDataHash;
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("RequestData(cc=").append(this.cc);
        append.append(", did=").append(this.did).append(", mid=").append(this.mid);
        append.append(", fid=").append(this.fid).append(", extra_data=").append(this.extraData).append(")");
        return append.toString();
    }

    // Bit 4 of defaults leaves mid unset, bit 8 leaves fid unset; extraData is always null.
    public RequestData(String cc, String did, String mid, String fid, int defaults) {
        String str;

        String str2;

        // The defaults mask is tested before the fields are set. A call with mid "m" and defaults
        // 4 yields mid null, so the public constructors pass 0 to keep the values they are given.
        if ((defaults & 4) != 0) {
            str = null;
        } else {
            str = mid;
        }
        if ((defaults & 8) != 0) {
            str2 = null;
        } else {
            str2 = fid;
        }
        this.cc = cc;
        this.did = did;
        this.mid = str;
        this.fid = str2;
        this.extraData = null;
    }

    /** The request of most calls: country code and device id only. */
    public RequestData(String cc, String did) {
        // Passing null for mid and fid with mask 0 gives the same result as setting bits 4 and 8.
        this(cc, did, null, null, 0);
    }

    /** The request with a message id and a messaging token as well (connect, me/fid). */
    public RequestData(String cc, String did, String mid, String fid) {
        this(cc, did, mid, fid, 0);
    }
}
