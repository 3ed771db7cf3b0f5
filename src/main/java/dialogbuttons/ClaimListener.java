package dialogbuttons;

import android.app.Dialog;

/** Told when the user claims the welcome bonus. */
public interface ClaimListener {
    /**
     * The dialog whose button was pressed is passed on still open; the click listener does not
     * dismiss it.
     */
    void onClaim(Dialog dialog);
}
