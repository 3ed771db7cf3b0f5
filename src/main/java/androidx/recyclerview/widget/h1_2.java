package androidx.recyclerview.widget;

import android.view.View;

/** RecyclerView.ViewHolder under the short names the app's rows use: a the row view, c() its position. */
public class h1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public h1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int c() {
        return getBindingAdapterPosition();
    }
}
