package theme;

import android.content.Context;
import android.util.TypedValue;

/** Resolves theme attributes of a context. */
public final class ThemeResolver {
    private ThemeResolver() {
    }

    /** The attribute's value in the context's theme, or null when the theme does not set it. */
    public static TypedValue resolveAttribute(int attr, Context context) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so references are followed and the value holds the final resource
        // rather than the reference.
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** As resolveAttribute, but a missing attribute throws, naming the component that needs it. */
    public static TypedValue resolveAttributeOrThrow(Context context, int attr, String component) {
        TypedValue value = resolveAttribute(attr, context);
        if (value == null) {
            // getResourceName throws NotFoundException for an unknown id before this message is
            // built.
            throw new IllegalArgumentException(component + " needs the theme attribute "
                    + context.getResources().getResourceName(attr));
        }
        return value;
    }
}
