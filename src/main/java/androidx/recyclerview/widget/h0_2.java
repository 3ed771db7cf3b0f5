package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * RecyclerView.Adapter under the short method names the app's adapters override: a() the item
 * count, c(holder, position) the bind, d(parent) the view holder's creation.
 */
public abstract class h0_2 extends RecyclerView.Adapter<h1_2> {
    public abstract int a();

    public abstract void c(h1_2 holder, int position);

    public abstract h1_2 d(RecyclerView parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(h1_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final h1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d((RecyclerView) parent);
    }
}
