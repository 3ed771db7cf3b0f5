/*
 * Inflates the consent sheet's layout and keeps its buttons, service list and policy rows for the
 * caller to wire up.
 */
package bindings;

import android.view.LayoutInflater;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.zennozo.rabbite.R;

/** The views of the consent sheet (layout_policy). */
public final class LayoutPolicyBinding {
    public final LinearLayout root;
    public final AppCompatButton acceptButton;
    public final AppCompatButton declineButton;
    public final ExpandableListView servicesList;
    public final RelativeLayout privacyRow;
    public final RelativeLayout termsRow;

    /**
     * Private, so instances come only from inflate, and root always holds the freshly inflated
     * layout.
     */
    private LayoutPolicyBinding(LinearLayout root) {
        this.root = root;
        acceptButton = root.findViewById(R.id.policy_accept);
        declineButton = root.findViewById(R.id.policy_decline);
        servicesList = root.findViewById(R.id.policy_list);
        privacyRow = root.findViewById(R.id.policy_privacy);
        termsRow = root.findViewById(R.id.policy_terms);
    }

    public static LayoutPolicyBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place root into a dialog or
        // view. The cast requires the layout's root element to be a LinearLayout.
        return new LayoutPolicyBinding((LinearLayout) inflater.inflate(R.layout.layout_policy, null, false));
    }
}
