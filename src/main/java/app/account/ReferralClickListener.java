/*
 * Handles the two referral buttons of an InviteFragment. Mode 0 copies the text currently shown in
 * linkView to the clipboard and shows a long toast. Any other mode sends fragment.link as plain
 * text through the system share chooser. The copied text comes from the view while the shared text
 * comes from the field, so the two match only if the fragment keeps them equal.
 */
package app.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zennozo.rabbite.R;

public final class ReferralClickListener implements View.OnClickListener {

    public final int mode;
    public final InviteFragment fragment;

    public ReferralClickListener(InviteFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0:
                final ClipboardManager clipboard = (ClipboardManager) fragment.context.getSystemService(Context.CLIPBOARD_SERVICE);
                final ClipData clip = ClipData.newPlainText("ReferralLink", fragment.linkView.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(fragment.context, fragment.getResources().getString(R.string.ref_link_copied), Toast.LENGTH_LONG).show();
                break;

            default:

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Invitation link");
                intent.putExtra(Intent.EXTRA_TEXT, fragment.link);
                // createChooser shows the app picker every time, even when a default handler for
                // sharing exists.
                fragment.startActivity(Intent.createChooser(intent, "Share url using"));
                break;
        }
    }
}
