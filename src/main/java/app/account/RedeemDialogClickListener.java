/*
 * Handles the two buttons of the redeem dialog. Mode 0 closes the dialog. Any other mode checks
 * the typed value against the fragment's input type; if it passes, it closes the dialog, shows the
 * loading dialog and starts GiftPoster on an IO coroutine. The chosen item id and the input type
 * come from fields that GiftSelectionViewHolder set on the fragment when an option was tapped.
 */
package app.account;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import com.zennozo.rabbite.Activities.BaseActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.apiclient.GiftPoster;
import app.apiclient.OfferSession;
import app.session.AppSession;

import ui.MessagesAndLinks;

public final class RedeemDialogClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * The fragment that owns the redeem dialog, not a dialog itself.
     */
    public final GiftSelectionFragment dialog;

    public RedeemDialogClickListener(GiftSelectionFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0:
                dialog.redeemDialog.dismiss();
                break;

            default:
                String to = dialog.inputView.getText().toString();
                boolean valid = true;
                // Empty input is always rejected, and input types other than "2" and "3" accept
                // any non-empty text.
                if(TextUtils.isEmpty(to)) {
                    valid = false;
                    MessagesAndLinks.showToast(dialog.context, "fill input please ..", false);
                }else {
                    // For "2" the text must match the platform email pattern, and for "3" it must
                    // be digits only, so "12a" shows "invalid number".
                    if (dialog.inputType.equals("2") && !Patterns.EMAIL_ADDRESS.matcher(to).matches()) {
                        valid = false;
                        MessagesAndLinks.showToast(dialog.context, "invalid email", false);
                    } else if (dialog.inputType.equals("3") && !TextUtils.isDigitsOnly(to)) {
                        valid = false;
                        MessagesAndLinks.showToast(dialog.context, "invalid number", false);
                    }
                }

                // When a check fails, the dialog stays open with the typed text so the user can
                // correct it.
                if(valid) {

                    // The item id that the tapped option stored on the fragment.
                    String id = dialog.amount;

                    if(dialog.redeemDialog.isShowing()) {
                        dialog.redeemDialog.dismiss();
                    }

                    if(!dialog.loadingDialog.isShowing()) {
                        dialog.loadingDialog.show();
                    }

                    OfferSession session = BaseActivity.offerSession;
                    SharedPreferences prefs = BaseActivity.prefs;
                    String user = AppSession.user;
                    // Mode 3 of GiftResultHandler handles the redeem reply.
                    GiftResultHandler callback = new GiftResultHandler(dialog, 3);

                    // posts the redeem request on a background coroutine
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftPoster(session, to, id, user, prefs, callback, null));
                }
        }
    }
}
