/*
 * Click handler that dismisses the dialog it was given. Every mode ends in dismiss; modes 0 and 1
 * first read a static field of HomeGame, and any other mode reads one of MainActivity.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.zennozo.rabbite.Activities.HomeGame;
import com.zennozo.rabbite.MainActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View it) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                {
                    int code = HomeGame.code;
                    // The Android framework allows dismiss on a dialog that is already dismissed,
                    // so repeated clicks do no harm.
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    int code = HomeGame.code;
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    boolean flag = MainActivity.flag;
                    dialog.dismiss();
                    return;
                }
        }
    }
}
