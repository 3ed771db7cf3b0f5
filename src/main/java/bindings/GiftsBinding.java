package bindings;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the gifts screen (frag_gifts), filled in by GiftsFragment once it has found them. */
public final class GiftsBinding {
    /**
     * All fields are null until GiftsFragment assigns them; read them only after that.
     */
    public NestedScrollView root;
    public TextView balanceView;
    public TextView coinsLabel;
    public TextView historyButton;
    public RecyclerView recyclerView;
    public TextView selectLabel;
    public TextView titleLabel;
}
