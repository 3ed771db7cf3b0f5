/*
 * Holds a registration request made of two required strings, cc and did, and six optional strings,
 * among them email, name, password and its confirmation. Both constructors fill the same fields.
 * The seen-mask one is used when decoding and rejects input without cc or did. The plain one takes
 * every value directly and rejects a null cc or did. The static serializer() method returns the
 * companion's serializer straight from the class, as Kotlin callers get it.
 */
package app.network.models;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RequestRegister {
    public static final RequestRegisterCompanion Companion = new RequestRegisterCompanion();

    /** The serializer, asked of the class itself as Kotlin callers do. */
    public static KSerializer<RequestRegister> serializer() {
        // This delegates to the companion, so both ways of asking return the same serializer.
        return Companion.serializer();
    }

    public final String cc;
    public final String did;
    public final String rb;
    public final String email;
    public final String extraData;
    public final String name;
    public final String password;
    public final String passwordConfirmation;

    // seen: bit mask of the fields that were present in the decoded input
    public RequestRegister(int seen, String cc, String did, String rb, String email, String name, String password, String passwordConfirmation, String extraData) {
        // Mask 3 covers bit 1 (cc) and bit 2 (did). Example: seen 253 lacks bit 2; 253 & 3 = 1, so
        // decoding fails with a missing-field exception.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, RequestRegisterSerializer.descriptor);
            throw null;
        }
        // cc and did are copied without a per-bit check because the mask test above already proved
        // both are present.
        this.cc = cc;
        this.did = did;
        // Each optional field uses its own bit, from rb at 4 up to extraData at 128, and becomes
        // null when that bit is clear.
        if ((seen & 4) == 0) {
            this.rb = null;
        } else {
            this.rb = rb;
        }
        if ((seen & 8) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen & 16) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 32) == 0) {
            this.password = null;
        } else {
            this.password = password;
        }
        if ((seen & 64) == 0) {
            this.passwordConfirmation = null;
        } else {
            this.passwordConfirmation = passwordConfirmation;
        }
        if ((seen & 128) == 0) {
            this.extraData = null;
        } else {
            this.extraData = extraData;
        }
    }

    public RequestRegister(String cc, String did, String rb, String email, String name, String password, String passwordConfirmation, String extraData) {
        // Only cc and did are checked here; the six optional values may be null.
        Intrinsics.checkNotNullParameter(cc, "cc");
        Intrinsics.checkNotNullParameter(did, "did");
        this.cc = cc;
        this.did = did;
        this.rb = rb;
        this.email = email;
        this.name = name;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
        this.extraData = extraData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestRegister)) {
            return false;
        }
        RequestRegister requestRegister = (RequestRegister) other;
        if (!Intrinsics.areEqual(this.cc, requestRegister.cc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.did, requestRegister.did)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rb, requestRegister.rb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, requestRegister.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, requestRegister.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, requestRegister.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordConfirmation, requestRegister.passwordConfirmation)) {
            return false;
        }
        return Intrinsics.areEqual(this.extraData, requestRegister.extraData);
    }

    @Override
    public final int hashCode() {
        // cc is dereferenced directly and did is chained after it. The remaining fields follow in
        // the same 31-multiplier chain, with each null contributing 0.
        int didPart = models.ModelSteps.hashStep(this.did, this.cc.hashCode() * 31, 31);
        String rb = this.rb;
        int extraDataHash = 0;
        int rbPart = (didPart + (rb == null ? 0 : rb.hashCode())) * 31;
        String email = this.email;
        int emailPart = (rbPart + (email == null ? 0 : email.hashCode())) * 31;
        String name = this.name;
        int namePart = (emailPart + (name == null ? 0 : name.hashCode())) * 31;
        String password = this.password;
        int passwordPart = (namePart + (password == null ? 0 : password.hashCode())) * 31;
        String passwordConfirmation = this.passwordConfirmation;
        int confirmationPart = (passwordPart + (passwordConfirmation == null ? 0 : passwordConfirmation.hashCode())) * 31;
        String extraData = this.extraData;
        if (extraData != null) {
            extraDataHash = extraData.hashCode();
        }
        // extraData is added last, with no multiply after it.
        return confirmationPart + extraDataHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestRegister(cc=");
        sb.append(this.cc);
        sb.append(", did=");
        sb.append(this.did);
        sb.append(", rb=");
        sb.append(this.rb);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", password=");
        sb.append(this.password);
        // The labels password_confirmation and extra_data follow the serial key spelling.
        sb.append(", password_confirmation=");
        sb.append(this.passwordConfirmation);
        sb.append(", extra_data=");
        return models.ModelIntSteps.finishText(sb, this.extraData, ")");
    }
}
