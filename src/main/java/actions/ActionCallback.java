/*
 * Runs as the Function1 callback that a request hands its result to. It first closes
 * MainActivity's shared loading dialog, then acts only on a Success whose data is a
 * ResponseStatus.
 */
package actions;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.Toast;

import app.network.models.ResponseStatus;
import app.apiclient.Success;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.LoginActivity;
import com.zennozo.rabbite.MainActivity;

import kotlin.jvm.functions.Function1;

/**
 * The reply to the account deletion asked from the consent sheet (kind 4): done, the session is
 * cleared and login opens; otherwise the request was already received.
 */
public final class ActionCallback implements Function1 {
    public final int kind;
    public final Button button;
    public final MainActivity activity;

    public ActionCallback(int kind, Button button, MainActivity activity) {
        this.kind = kind;
        this.button = button;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        // The dialog is static and may be null or already closed, so both cases are checked before
        // dismissing.
        Dialog loading = MainActivity.loadingDialog;
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Any other result, such as a Failure, falls through with no toast and leaves the user on
        // the current screen.
        if (result instanceof Success) {
            ResponseStatus status = (ResponseStatus) ((Success) result).data;
            // Only status 1 signs the user out. Any other value takes the else branch.
            if (status.status == 1) {
                Toast.makeText(activity, " " + status.message, Toast.LENGTH_LONG).show();
                // Both keys are overwritten with empty strings rather than removed, so later reads
                // see "" instead of the default.
                BaseActivity.spf.edit().putString("token", "").apply();
                BaseActivity.spf.edit().putString("userid", "").apply();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
            } else {
                Toast.makeText(activity, "Account deletion request has already been received.", Toast.LENGTH_LONG).show();
            }
        }
        return null;
    }
}
