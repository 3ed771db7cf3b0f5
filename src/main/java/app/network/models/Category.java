/*
 * Holds one decoded category: a name, an image, an input description and input type, a selection
 * flag and a list of items, with value equality, hashing and a text form. CategorySerializer reads
 * the fields, records which ones were present in a bit mask and passes both to the seen-mask
 * constructor. CategoryCompanion hands out that serializer. On decode five fields are required;
 * only the selection flag may be absent, and it then becomes false.
 */
package app.network.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Category {
    public static final CategoryCompanion Companion;
    /**
     * On decode this list is read with an ArrayListSerializer over ItemSerializer, so its elements
     * are whatever ItemSerializer produces.
     */
    public final List items;
    public final String name;
    public final String image;
    public final String inputDesc;
    public final int inputType;
    public final boolean isSelected;

    // seen: bit mask of the fields that were present in the decoded input
    public Category(int seen, String name, String image, String inputDesc, int inputType, boolean isSelected, List items) {
        // Mask 47 is bits 1, 2, 4, 8 and 32, which stand for name, image, input_desc, input_type
        // and items. Example: seen 15 means items is missing, 15 & 47 = 15, which is not 47, so
        // the missing-field exception is thrown.
        if (47 != (seen & 47)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 47, CategorySerializer.descriptor);
            // This line is never reached because the helper always throws; it ends the branch so
            // Java treats the final fields below as definitely assigned.
            throw null;
        }
        this.name = name;
        this.image = image;
        this.inputDesc = inputDesc;
        this.inputType = inputType;
        // Bit 16 is isSelected. When that bit is clear the flag becomes false, whatever value was
        // passed.
        if ((seen & 16) == 0) {
            this.isSelected = false;
        } else {
            this.isSelected = isSelected;
        }
        this.items = items;
    }


    static {
        CategoryCompanion companion = new CategoryCompanion();
        Companion = companion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        Category category = (Category) other;
        if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, category.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inputDesc, category.inputDesc)) {
            return false;
        }
        if (this.inputType != category.inputType) {
            return false;
        }
        if (this.isSelected != category.isSelected) {
            return false;
        }
        return Intrinsics.areEqual(this.items, category.items);
    }

    @Override
    public final int hashCode() {
        // The hash starts from name's hash times 31 and chains image, input_desc and input_type
        // through the step helpers with multiplier 31. name is dereferenced directly here.
        int inputTypePart = models.ModelIntSteps.hashStep(this.inputType, models.ModelSteps.hashStep(this.inputDesc, models.ModelSteps.hashStep(this.image, this.name.hashCode() * 31, 31), 31), 31);
        boolean isSelected = this.isSelected;
        // The flag contributes 1 when true and 0 when false.
        int selectedHash = 1;
        if (!isSelected) {
            selectedHash = 0;
        }
        // Example: if inputTypePart is 100 and the flag is true, this gives (100 + 1) * 31 = 3131,
        // and the items hash is added to that.
        return this.items.hashCode() + ((inputTypePart + selectedHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Category(name=");
        sb.append(this.name);
        sb.append(", image=");
        sb.append(this.image);
        // The text labels use the serial spellings input_desc and input_type, not the Java field
        // names.
        sb.append(", input_desc=");
        sb.append(this.inputDesc);
        sb.append(", input_type=");
        sb.append(this.inputType);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(')');
        return sb.toString();
    }
}
