package app.network;

import android.app.Activity;

/** What shows a dialog: the activity it belongs to, or null once detached. */
public interface DialogHost {
    /**
     * Null once the host is detached; check it before showing anything.
     */
    Activity getActivity();
}
