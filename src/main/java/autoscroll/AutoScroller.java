package autoscroll;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls listView while a touch stays near target's edge; TaskRunnable kind 4 takes each step.
 */
public abstract class AutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public ScrollRamp ramp;
    public View target;
    /**
     * The list that scrolls; target is the view whose edges start scrolling.
     */
    public ListView listView;

    /** Whether the list can still scroll the way the ramp goes. */
    public abstract boolean shouldAnimate();
}
