/*
 * Binds a dialog and its activity to a button, so that a click passes both, with the clicked view,
 * to Misc.dismissAndFinish.
 */
package dialogbuttons;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zennozo.rabbite.Helper.Misc;

/** A dialog button that dismisses the dialog and finishes its activity. */
public final class DismissAndFinishListener implements View.OnClickListener {
    private final int mode;
    private final Dialog dialog;
    private final Activity activity;

    public DismissAndFinishListener(int mode, Dialog dialog, Activity activity) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All the work happens in Misc; this class only carries the dialog and activity from
        // construction to the click.
        Misc.dismissAndFinish(dialog, activity, v);
    }
}
