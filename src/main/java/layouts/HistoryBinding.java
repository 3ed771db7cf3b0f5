/*
 * Holds the history screen's root scroll view, its RecyclerView, its title TextView and its
 * emptyView image as final fields, fixed at construction. The constructor stores its first four
 * arguments and ignores the int.
 */
package layouts;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the history screen (frag_hist). */
public final class HistoryBinding {
    public final NestedScrollView root;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final ImageView emptyView;

    /** The last argument is not used. */
    public HistoryBinding(NestedScrollView root, RecyclerView recyclerView, TextView titleView, ImageView emptyView, int unused) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.emptyView = emptyView;
    }
}
