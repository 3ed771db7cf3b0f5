/*
 * Binds one dialog at construction, so that a later click on the button, from whichever view,
 * dismisses that dialog.
 */
package dialogbuttons;

import android.app.Dialog;
import android.view.View;

/** A dialog button that dismisses the dialog. */
public final class DismissListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int mode;

    public DismissListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
