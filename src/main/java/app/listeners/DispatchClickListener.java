/*
 * Click listener for the profile's ID line. It puts profile.code on the clipboard under the label
 * "ID" and shows that same code in a toast.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.account.ProfileFragment;
import app.network.models.ProfileResponse;

import ui.MessagesAndLinks;

/** The profile's "ID:" line (kind 5): copies the user's code. */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileFragment fragment;
    public final ProfileResponse profile;

    public DispatchClickListener(int kind, ProfileFragment fragment, ProfileResponse profile) {
        this.kind = kind;
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        // Reads the fragment's context field, so that field must be set by the time the click
        // happens.
        ClipboardManager clipboard = (ClipboardManager) fragment.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("ID", profile.code));
        MessagesAndLinks.showToast(fragment.context, profile.code, false);
    }
}
