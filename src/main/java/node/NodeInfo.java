package node;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * AccessibilityNodeInfoCompat over the platform node info, which it also shows as a field.
 */
public final class NodeInfo extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    /**
     * super(info) is the deprecated wrapping constructor, which is why the warning is suppressed.
     */
    @SuppressWarnings("deprecation")
    public NodeInfo(AccessibilityNodeInfo info) {
        super(info);
        this.info = info;
    }
}
