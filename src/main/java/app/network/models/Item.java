/*
 * Holds one item read from serialized data: an id, a quantity, an amount kept as a String and a
 * points count, all required. The constructor checks the decoder's presence mask, where 15 means
 * bits 1, 2, 4 and 8 are all set. For example, seen = 7 lacks points and throws. equals compares
 * all four fields, while hashCode and toString build their results through helper calls in the
 * models package.
 */
package app.network.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Item {
    public static final ItemCompanion Companion = new ItemCompanion();
    public final int id;
    public final int quantity;
    public final String amount;
    public final int points;

    public Item(int seen, int id, int quantity, String amount, int points) {
        // If any required bit is missing, throwMissingFieldException is called with the mask and the expected 15 so it can
        // name the absent fields. The throw null that follows is never reached in practice.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ItemSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.quantity = quantity;
        this.amount = amount;
        this.points = points;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Item)) {
            return false;
        }
        Item other = (Item) o;
        int otherId = other.id;
        if (this.id != otherId) {
            return false;
        }
        if (this.quantity != other.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (this.points != other.points) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts as id times 31 and is handed, with the multiplier 31, to each
        // hashStep call in field order. points is added last without a multiply.
        int h = Integer.hashCode(this.id) * 31;
        int q = models.ModelIntSteps.hashStep(this.quantity, h, 31);
        int s = models.ModelSteps.hashStep(this.amount, q, 31);
        return Integer.hashCode(this.points) + s;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(id=");
        sb.append(this.id);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", points=");
        return models.ModelSteps.finishText(sb, this.points, ")");
    }
}
