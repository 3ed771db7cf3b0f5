/*
 * Holds one offer entry of five strings, all of which must be present when it is built from
 * decoded input. The constructor checks the presence mask against 31, the low five bits, and
 * reports a missing field through OfferwallSdkSerializer's descriptor. equals, hashCode and
 * toString all cover the five fields in the same order.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OfferwallSdk {
    public static final OfferwallSdkSerializerProvider Companion = new OfferwallSdkSerializerProvider();
    public final String data;
    public final String description;
    public final String name;
    public final String networkImage;
    public final String title;

    // seen: bit mask of the fields present in the decoded input; all five are required
    public OfferwallSdk(int seen, String data, String name, String title, String description, String networkImage) {
        // For example, seen = 15 leaves one of the five low bits clear, so 15 & 31 = 15 differs
        // from 31 and the constructor throws.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, OfferwallSdkSerializer.descriptor);
            throw null;
        }
        this.data = data;
        this.name = name;
        this.title = title;
        this.description = description;
        this.networkImage = networkImage;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferwallSdk)) {
            return false;
        }
        OfferwallSdk offerwallSdk = (OfferwallSdk) o;
        if (!Intrinsics.areEqual(this.data, offerwallSdk.data) || !Intrinsics.areEqual(this.name, offerwallSdk.name) || !Intrinsics.areEqual(this.title, offerwallSdk.title) || !Intrinsics.areEqual(this.description, offerwallSdk.description) || !Intrinsics.areEqual(this.networkImage, offerwallSdk.networkImage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Chains the fields through ModelSteps.hashStep, starting from data's hash times 31 and
        // adding networkImage's hash last, in the same field order equals uses.
        return this.networkImage.hashCode() + models.ModelSteps.hashStep(this.description, models.ModelSteps.hashStep(this.title, models.ModelSteps.hashStep(this.name, this.data.hashCode() * 31, 31), 31), 31);
    }

    public String toString() {
        return models.ModelIntSteps.finishText(new StringBuilder("OfferwallSdk(data=").append(this.data).append(", name=").append(this.name).append(", title=").append(this.title).append(", description=").append(this.description).append(", network_image="), this.networkImage, ")");
    }
}
