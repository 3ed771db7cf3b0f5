/*
 * Dialog button handler that dismisses the dialog and then finishes the owner's activity. It skips
 * the finish when no activity is attached, and it ignores the button index.
 */
package app.network;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final DialogHost owner;

    public DismissClickListener(DialogHost dialogHost) {
        this.owner = dialogHost;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        DialogHost dialogHost = this.owner;
        if (dialogHost.getActivity() != null) {
            dialogHost.getActivity().finish();
        }
    }
}
