package app.network.models;

import java.util.List;

public final class CategorySerializer implements ta.f0_2 {
    public static final CategorySerializer INSTANCE = new CategorySerializer();
    public static final ta.h1_2 descriptor;

    static {
        // Six elements; only isSelected (index 4) is marked optional, matching the required mask
        // 47 checked in Category.
        ta.h1_2 serialDescriptor = new ta.h1_2("com.zennozo.network.models.Category", INSTANCE, 6);
        serialDescriptor.k("name", false);
        serialDescriptor.k("image", false);
        serialDescriptor.k("input_desc", false);
        serialDescriptor.k("input_type", false);
        serialDescriptor.k("isSelected", true);
        serialDescriptor.k("items", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final qa.c_2[] b() {
        // Serializers must stay in the same index order as the element names registered above.
        return new qa.c_2[]{ta.s1_2.a, ta.s1_2.a, ta.s1_2.a, ta.m0_2.a, ta.g_2.a, new ta.d_2(ItemSerializer.INSTANCE, 0)};
    }

    @Override
    public final ra.g_2 d() {
        return descriptor;
    }

    @Override
    public final Object c(sa.c_2 decoder) {
        q5.b_2.q(decoder, "decoder");
        ta.h1_2 desc = descriptor;
        sa.a_2 composite = decoder.a(desc);
        Object inputDesc = null;
        Object items = null;
        String name = null;
        String image = null;
        boolean isSelected = false;
        int inputType = 0;
        boolean readMore = true;
        int seen = 0;
        while (readMore) {
            // Returns the next element index, or -1 when the object ends; each case records its
            // bit in seen so the constructor can tell absent from default.
            int index = composite.h(desc);
            switch (index) {
                case -1:
                    readMore = false;
                    break;
                case 0:
                    name = composite.w(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    image = composite.w(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    inputDesc = composite.w(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    inputType = composite.y(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    isSelected = composite.s(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    // The previous value is passed so a repeated key can be merged rather than
                    // restarting the list.
                    items = composite.d(desc, 5, new ta.d_2(ItemSerializer.INSTANCE, 0), items);
                    seen |= 32;
                    break;
                default:
                    // Any index outside 0..5 is an unknown element and aborts decoding.
                    throw new qa.o_2(index);
            }
        }
        composite.c(desc);
        return new Category(seen, name, image, (String) inputDesc, inputType, isSelected, (List) items);
    }

    @Override
    public final void a(sa.d_2 encoder, Object value) {
        Category category = (Category) value;
        q5.b_2.q(encoder, "encoder");
        q5.b_2.q(category, "value");
        ta.h1_2 desc = descriptor;
        sa.b_2 composite = encoder.a(desc);
        e7.u1_2 elementEncoder = (e7.u1_2) composite;
        elementEncoder.A(desc, 0, category.name);
        elementEncoder.A(desc, 1, category.image);
        elementEncoder.A(desc, 2, category.inputDesc);
        elementEncoder.y(3, category.inputType, desc);
        // isSelected is written only when defaults are forced or it differs from its default
        // false, so a false flag is normally omitted.
        if (composite.q(desc) || category.isSelected) {
            elementEncoder.w(desc, 4);
            elementEncoder.i(category.isSelected);
        }
        elementEncoder.z(desc, 5, new ta.d_2(ItemSerializer.INSTANCE, 0), category.items);
        composite.c(desc);
    }
}
