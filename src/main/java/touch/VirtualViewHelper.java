package touch;

import android.view.View;

import node.NodeInfo;

import java.util.ArrayList;

/**
 * Accessibility helper of a view drawn as several virtual views: it lists the ids of those shown
 * and fills the node of each.
 */
public abstract class VirtualViewHelper {
    public final View host;

    public VirtualViewHelper(View host) {
        this.host = host;
    }

    /**
     * Adds the ids of the virtual views now shown; the raw list takes them as boxed Integers.
     */
    public abstract void getVisibleVirtualViews(ArrayList virtualViewIds);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo nodeInfo);
}
