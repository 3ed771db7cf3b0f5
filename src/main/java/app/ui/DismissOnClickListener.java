/*
 * Dialog button handler whose only effect is to dismiss the dialog it is attached to; the mode
 * stored at construction picks a branch, but both branches dismiss and return.
 */
package app.ui;

import android.content.DialogInterface;

import com.zennozo.rabbite.Activities.Splash;
import com.zennozo.rabbite.MainActivity;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissOnClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Mode 0 and every other value end the same way, so the mode changes only which other
        // activity's static field is read first.
        switch (mode) {
            case 0: {
                int requestCode = Splash.REQUEST_CODE;
                dialogInterface.dismiss();
                return;
            }
            default: {
                boolean enabled = MainActivity.ENABLED;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
