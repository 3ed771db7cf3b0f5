/*
 * Handles activity results for four screens. The mode fixed at construction selects both the
 * activity type that the held BaseActivity is cast to and the result codes that matter.
 * onActivityResult casts the raw value to ActivityResult and passes it to handleResult, which
 * finishes, navigates or flags the activity depending on the code. Any other code is ignored.
 */
package app.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.HomeGame;
import com.zennozo.rabbite.Activities.LoginActivity;
import com.zennozo.rabbite.Activities.RegActivity;
import com.zennozo.rabbite.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.MainActivityTask;

public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * Mode 0 expects a HomeGame, 1 a LoginActivity, 2 a RegActivity, and any other value a
     * MainActivity. A mismatched activity throws ClassCastException when a matching code arrives.
     */
    public final int mode;
    public final BaseActivity activity;

    public ActivityResultCallback(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        switch (this.mode) {
            case 0:
                this.handleResult((ActivityResult) value);
                return;
            case 1:
                this.handleResult((ActivityResult) value);
                return;
            case 2:
                this.handleResult((ActivityResult) value);
                return;
            default:
                this.handleResult((ActivityResult) value);
        }
    }

    public final void handleResult(ActivityResult result) {
        int mode = this.mode;
        BaseActivity baseActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(result, "result");
                // Result code 10 closes HomeGame; any other code leaves it open.
                if (result.getResultCode() == 10) {
                    ((HomeGame) baseActivity).finish();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(result, "result");
                // On code 70, MainActivity is started before this screen finishes, so it replaces
                // the login screen.
                if (result.getResultCode() == 70) {
                    LoginActivity loginActivity = (LoginActivity) baseActivity;
                    loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
                    loginActivity.finish();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == 70) {
                    RegActivity regActivity = (RegActivity) baseActivity;
                    regActivity.startActivity(new Intent(regActivity, MainActivity.class));
                    regActivity.finish();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                // Code 60 sets ready, and code 88 schedules MainActivityTask; any other code does
                // nothing here.
                if (resultCode != 60) {
                    if (resultCode == 88) {
                        MainActivity mainActivity = (MainActivity) baseActivity;
                        mainActivity.getClass();
                        // The task runs on the main looper 2000 ms later rather than at once, and
                        // keeps a reference to the activity until then.
                        new Handler(Looper.getMainLooper()).postDelayed(new MainActivityTask(mainActivity, 0), 2000L);
                        return;
                    }
                    return;
                }
                MainActivity mainActivity = (MainActivity) baseActivity;
                mainActivity.ready = true;
        }
    }
}
