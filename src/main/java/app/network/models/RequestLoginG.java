/*
 * Holds five string fields, of which the mask constructor requires cc and did, and offers a second
 * constructor for direct use. The serialization path calls the mask constructor with the fields
 * that were present, while direct callers use the five-argument one. Both constructors feed the
 * same equals, hashCode and toString.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RequestLoginG {
    /**
     * The Companion is an OffersSerializerProvider, whose serializer() returns
     * RequestLoginGSerializer.INSTANCE; the static serializer() below goes through it.
     */
    public static final OffersSerializerProvider Companion = new OffersSerializerProvider();

    /** The serializer, asked of the class itself as Kotlin callers do. */
    public static KSerializer<RequestLoginG> serializer() {
        return Companion.serializer();
    }

    public final String cc;
    public final String did;
    public final String extraData;
    public final String rb;
    public final String t;

    public RequestLoginG(int i, String str, String str2, String str3, String str4, String str5) {
        // Bits 0 and 1 (cc and did) are required; when either is missing, throwMissingFieldException is given the mask and
        // the required-bits value 3, and the throw null after it is never reached.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, RequestLoginGSerializer.descriptor);
            throw null;
        }
        // Reached only with bits 0 and 1 set, so cc and did are always taken from the arguments
        // here.
        this.cc = str;
        this.did = str2;
        // Bits 2, 3 and 4 mark t, rb and extraData; a mask of 7, for instance, keeps t and sets rb
        // and extraData to null.
        if ((i & 4) == 0) {
            this.t = null;
        } else {
            this.t = str3;
        }
        if ((i & 8) == 0) {
            this.rb = null;
        } else {
            this.rb = str4;
        }
        if ((i & 16) == 0) {
            this.extraData = null;
        } else {
            this.extraData = str5;
        }
    }

    public RequestLoginG(String str, String str2, String str3, String str4, String str5) {
        // Only did is checked, and the call throws if it is null; the other four values are stored
        // as given, including null.
        Intrinsics.checkNotNullParameter(str2, "did");
        this.cc = str;
        this.did = str2;
        this.t = str3;
        this.rb = str4;
        this.extraData = str5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestLoginG)) {
            return false;
        }
        RequestLoginG requestLoginG = (RequestLoginG) obj;
        if (!Intrinsics.areEqual(this.cc, requestLoginG.cc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.did, requestLoginG.did)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.t, requestLoginG.t)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rb, requestLoginG.rb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraData, requestLoginG.extraData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The running value starts from cc's hash times 31 and is combined with did by
        // ModelSteps.hashStep. t, rb and extraData then follow, each null counting as 0, with the
        // total multiplied by 31 before the next is added.
        int f = models.ModelSteps.hashStep(this.did, this.cc.hashCode() * 31, 31);
        String str = this.t;
        int i = 0;
        int hashCode = (f + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.rb;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.extraData;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        // The text lists all five fields in declaration order, labelling extraData as extra_data,
        // and the last value and the closing text are handed to ModelIntSteps.finishText.
        StringBuilder sb = new StringBuilder("RequestLoginG(cc=");
        sb.append(this.cc);
        sb.append(", did=");
        sb.append(this.did);
        sb.append(", t=");
        sb.append(this.t);
        sb.append(", rb=");
        sb.append(this.rb);
        sb.append(", extra_data=");
        return models.ModelIntSteps.finishText(sb, this.extraData, ")");
    }
}
