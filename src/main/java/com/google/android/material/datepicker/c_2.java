package com.google.android.material.datepicker;

import android.view.LayoutInflater;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.zennozo.rabbite.R;

/**
 * The app's own binding of the consent sheet (layout_policy), kept under the name the code gives
 * it: a the root, b accept, c decline, d the services list, g the privacy row, h the terms row.
 */
public final class c_2 {
    public final LinearLayout a;
    public final AppCompatButton b;
    public final AppCompatButton c;
    public final ExpandableListView d;
    public final RelativeLayout g;
    public final RelativeLayout h;

    private c_2(LinearLayout root) {
        a = root;
        b = root.findViewById(R.id.policy_accept);
        c = root.findViewById(R.id.policy_decline);
        d = root.findViewById(R.id.policy_list);
        g = root.findViewById(R.id.policy_privacy);
        h = root.findViewById(R.id.policy_terms);
    }

    public static c_2 a(LayoutInflater inflater) {
        return new c_2((LinearLayout) inflater.inflate(R.layout.layout_policy, null, false));
    }
}
