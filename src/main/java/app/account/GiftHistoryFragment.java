/*
 * Shows the gift history list. When the session's giftHistory map has entries, it is handed to
 * GiftHistoryAdapter; otherwise a no-data view replaces the list. The fragment keeps the context,
 * the inflater and the map in public fields that the adapter and the view holder read.
 */
package app.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.session.AppSession;

import com.zennozo.rabbite.R;

import java.util.HashMap;

public class GiftHistoryFragment extends Fragment {

    public Context context;
    public LayoutInflater inflater;
    public RecyclerView recyclerView;
    public ImageView noDataView;
    /**
     * The same map object as AppSession.giftHistory, keyed by row position as a String; it stays
     * null when the history is empty.
     */
    public HashMap gifts;

    public GiftHistoryFragment() { }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getContext();
        View view = inflater.inflate(R.layout.frag_gift_hist, container, false);
        // Without a context or an activity, the layout is returned unfilled and the fields after
        // context are left unset.
        if(context == null || getActivity() == null) {
            return view;
        }

        this.inflater = LayoutInflater.from(this.context);

        TextView titleView = view.findViewById(R.id.frag_gift_hist_titleT);
        titleView.setText(getResources().getString(R.string.act_history));

        recyclerView = view.findViewById(R.id.frag_gift_hist_recyclerView);
        noDataView = view.findViewById(R.id.no_data);

        if (!AppSession.giftHistory.isEmpty()) {
            gifts = AppSession.giftHistory;

            // A vertical list that is not reversed, so record "0" is at the top.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(new GiftHistoryAdapter(this));
        } else {
            noDataView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        return view;
    }
}
