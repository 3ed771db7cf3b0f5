package dialogbuttons;

import android.app.Dialog;

/** Told when the user approves the data-sharing consent dialog of an offer. */
public interface OffersListener {
    /**
     * Receives the consent dialog on which the user approved.
     */
    void onApprove(Dialog dialog);
}
