/*
 * Holds one invite row's name and date views; InviteAdapter assigns both after constructing it.
 */
package app.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class InviteViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView dateView;
    public InviteViewHolder(View view) {
        super(view);
    }
}
