package node;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

/**
 * The accessibility actions a virtual view offers.
 */
public final class NodeAction {
    /**
     * This is the same object as AccessibilityActionCompat.ACTION_CLICK, so identity comparisons
     * hold.
     */
    public static final AccessibilityActionCompat ACTION_CLICK = AccessibilityActionCompat.ACTION_CLICK;

    private NodeAction() {
    }
}
