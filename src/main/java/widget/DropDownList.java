package widget;

import android.content.Context;
import android.widget.ListView;

/**
 * The list of a drop-down popup, which resolves the hovered item after a pending hover.
 */
public class DropDownList extends ListView {
    public Runnable pendingHoverRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // Adds nothing to ListView's handling; public so it can be called from outside.
        super.drawableStateChanged();
    }
}
