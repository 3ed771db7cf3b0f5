/*
 * Forwards its dialog to one of two callback types on click; the constructor that ran fixes which
 * listener is held, and mode decides which cast onClick makes.
 */
package dialogbuttons;

import android.app.Dialog;
import android.view.View;

/** A dialog button that hands the dialog on: mode 4 to an OffersListener, mode 3 to a ClaimListener. */
public final class DialogClickListener implements View.OnClickListener {
    private final Dialog dialog;
    /**
     * Held as Object so one field serves both constructors; onClick casts it back according to
     * mode.
     */
    private final Object listener;
    private final int mode;

    public DialogClickListener(Dialog dialog, OffersListener listener, int mode) {
        this.dialog = dialog;
        this.listener = listener;
        this.mode = mode;
    }

    public DialogClickListener(ClaimListener listener, Dialog dialog, int mode) {
        this.dialog = dialog;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Every mode other than 3 takes the offers branch, so an OffersListener built with mode 3,
        // or a ClaimListener with any other mode, throws ClassCastException here.
        if (mode == 3) {
            ((ClaimListener) listener).onClaim(dialog);
        } else {
            ((OffersListener) listener).onApprove(dialog);
        }
    }
}
