/*
 * Handles the two buttons of the consent sheet in MainActivity, chosen by actionId. Id 0 accepts
 * consent through the adapter, saves the "is_with_open_gdrp" flag as true and dismisses the
 * activity's bottom sheet. Any other id declines consent and shows a delete-account confirmation
 * dialog. That dialog is built on first use and cached on the activity, so later clicks show the
 * same instance.
 */
package app.handlers;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Helper.Misc;
import com.zennozo.rabbite.MainActivity;
import com.zennozo.rabbite.R;

import app.consent.ConsentAdapter;
import app.listing.ClickAction;
import app.ui.DialogDismissListener;

import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves both buttons; actionId picks the branch at click time.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final ConsentAdapter adapter;
    public final MainActivity activity;

    public ActionClickListener(ConsentAdapter adapter, MainActivity mainActivity, int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched explicitly, so every other id, not just 1, takes the decline path.
        switch (this.actionId) {
            case 0:
                ConsentAdapter adapter = this.adapter;
                MainActivity activity = this.activity;
                boolean running = MainActivity.isRunning;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Consent is accepted before the preference is read, so a missing spf still throws
                // after the adapter has already been told to accept.
                adapter.accept();
                SharedPreferences sharedPreferences = BaseActivity.spf;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spf");
                    throw null;
                }
                // apply() writes asynchronously, so the flag may not be on disk yet when the sheet
                // closes.
                sharedPreferences.edit().putBoolean("is_with_open_gdrp", true).apply();
                // A null sheet here throws even though consent and the flag were already recorded.
                AppCompatDialog bottomSheetDialog = activity.bottomSheetDialog;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
            default:
                ConsentAdapter adapter2 = this.adapter;
                MainActivity activity2 = this.activity;
                boolean running2 = MainActivity.isRunning;
                Intrinsics.checkNotNullParameter(adapter2, "$adapter");
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                adapter2.decline();
                // The dialog is built only when the activity holds none, so repeated declines
                // reuse one dialog and its listeners instead of stacking new ones.
                if (activity2.deleteAccountDialog == null) {
                    Dialog decoratedDiag = Misc.decoratedDiag(activity2, R.layout.dialog_quit, 0.8f);
                    ((TextView) decoratedDiag.findViewById(R.id.dialog_quit_title)).setText(activity2.getString(R.string.are_you_sure));
                    ((TextView) decoratedDiag.findViewById(R.id.dialog_quit_desc)).setText(activity2.getString(R.string.delete_acc_desc));
                    View findViewById = decoratedDiag.findViewById(R.id.dialog_quit_no);
                    // The "no" button only dismisses the dialog through DialogDismissListener with
                    // mode 2.
                    findViewById.setOnClickListener(new DialogDismissListener(decoratedDiag, 2));
                    Button button2 = decoratedDiag.findViewById(R.id.dialog_quit_yes);
                    // Red and white mark the confirm button as destructive.
                    button2.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
                    button2.setTextColor(Color.WHITE);
                    // The "yes" button hands the dialog, activity and button to ClickAction with
                    // mode 1.
                    button2.setOnClickListener(new ClickAction(decoratedDiag, activity2, button2, 1));
                    activity2.deleteAccountDialog = decoratedDiag;
                }
                Dialog dialog = activity2.deleteAccountDialog;
                // The cached dialog was set just above when it was missing, so this check only
                // fails if deleteAccountDialog is cleared elsewhere.
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
        }
    }
}
