/*
 * Holds one web offer entry made of five text fields, all of which must be present when decoded;
 * the constructor throws if any is missing. equals, hashCode and toString cover the fields in the
 * order data, name, title, description, networkImage.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OfferwallWeb {
    public static final OfferwallWebCompanion Companion = new OfferwallWebCompanion();
    public final String data;
    public final String description;
    public final String name;
    public final String networkImage;
    public final String title;

    /**
     * Bits of i are 1 for data, 2 for name, 4 for title, 8 for description and 16 for
     * networkImage. All five are required, so i must contain 31; for example, i=15 (networkImage
     * missing) throws.
     */
    public OfferwallWeb(int i, String data, String name, String title, String description, String networkImage) {
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, OfferwallWebSerializer.descriptor);
            // Not reached, since the call above throws.
            throw null;
        }
        this.data = data;
        this.name = name;
        this.title = title;
        this.description = description;
        this.networkImage = networkImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferwallWeb)) {
            return false;
        }
        OfferwallWeb offerwallWeb = (OfferwallWeb) obj;
        String data = this.data;
        String otherData = offerwallWeb.data;
        // Intrinsics.areEqual compares with null-safe equals.
        if (!Intrinsics.areEqual(data, otherData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, offerwallWeb.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, offerwallWeb.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, offerwallWeb.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkImage, offerwallWeb.networkImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes with multiplier 31 in equals order, calling hashCode on each field
        // directly.
        return this.networkImage.hashCode() + ((this.description.hashCode() + ((this.title.hashCode() + ((this.name.hashCode() + (this.data.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OfferwallWeb(data=");
        builder.append(this.data);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        // The label network_image differs from the field name networkImage.
        builder.append(", network_image=");
        builder.append(this.networkImage);
        builder.append(")");
        return builder.toString();
    }
}
