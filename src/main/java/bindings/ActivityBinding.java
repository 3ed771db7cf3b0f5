/*
 * Looks up every view of both screens in one constructor. findViewById returns null for ids the
 * current layout lacks, which is why the other screen's fields stay null.
 */
package bindings;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

import com.zennozo.rabbite.R;

/**
 * The views of the registration form and of the privacy settings screen; each screen's layout has
 * its own part, and the other part's fields stay null.
 */
public final class ActivityBinding {
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final EditText refCodeInput;

    public final ScrollView scrollView;
    public final View loader;
    public final ExpandableListView expandableListView;
    public final View btnSave;
    public final View btnReject;
    public final View viewTracking;
    public final View viewPrivacy;

    /**
     * Must be built after the activity's setContentView; otherwise every field is null.
     */
    public ActivityBinding(Activity activity) {
        nameInput = activity.findViewById(R.id.reg_name);
        emailInput = activity.findViewById(R.id.reg_email);
        passwordInput = activity.findViewById(R.id.reg_password);
        refCodeInput = activity.findViewById(R.id.reg_ref_code);
        // From here on, the ids belong to the privacy settings layout. On the registration screen,
        // each of these fields is null.
        scrollView = activity.findViewById(R.id.privacy_scrollView);
        loader = activity.findViewById(R.id.privacy_loader);
        expandableListView = activity.findViewById(R.id.privacy_list);
        btnSave = activity.findViewById(R.id.privacy_save);
        btnReject = activity.findViewById(R.id.privacy_reject);
        viewTracking = activity.findViewById(R.id.privacy_tracking);
        viewPrivacy = activity.findViewById(R.id.privacy_policy);
    }
}
