/*
 * Holds a message entry made of an image string, a name and a long date. The constructor's mask of
 * 7 (bits 1, 2 and 4) requires all three. equals compares the two strings with Intrinsics.areEqual
 * and the date as a primitive. A missing element, such as seen = 5 without name, makes the
 * constructor call throwMissingFieldException instead of building the object.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MessageItem {
    public static final MessageItemCompanion Companion = new MessageItemCompanion();
    public final String image;
    public final String name;
    public final long date;

    public MessageItem(int seen, String image, String name, long date) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, MessageItemSerializer.descriptor);
            throw null;
        }
        this.image = image;
        this.name = name;
        this.date = date;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageItem)) {
            return false;
        }
        MessageItem other = (MessageItem) o;
        String otherImage = other.image;
        if (!Intrinsics.areEqual(this.image, otherImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.date != other.date) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String image = this.image;
        // A null image contributes 0 before the multiply by 31. The serializer allows a null here,
        // since image is its only nullable element.
        int h = (image == null ? 0 : image.hashCode()) * 31;
        int f = models.ModelSteps.hashStep(this.name, h, 31);
        return Long.hashCode(this.date) + f;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageItem(image=");
        sb.append(this.image);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", date=");
        return models.ModelTextSteps.finishText(sb, this.date, ")");
    }
}
