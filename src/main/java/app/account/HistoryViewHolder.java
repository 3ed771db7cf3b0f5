/*
 * A plain holder for one history row; HistoryAdapter.onCreateViewHolder fills its five TextView
 * fields right after construction, so they are null before that.
 */
package app.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {

    public TextView earnedText;
    public TextView pointsText;
    public TextView dateText;
    public TextView titleText;
    public TextView withdrawText;

    public HistoryViewHolder(View view) {
        super(view);
    }
}
