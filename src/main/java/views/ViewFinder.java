package views;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view binding's child views, as androidx.viewbinding's ViewBindings does. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first view with the id below the root's direct children, or null when none has it. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
