/*
 * Click handler for the two buttons of a Splash dialog about notification permission. Mode 0
 * dismisses the dialog. On API 33 and above it then launches the POST_NOTIFICATIONS request
 * through the activity's permission launcher; below 33 it calls proceed directly. Any other mode
 * records "nfprm" as true in preferences, dismisses the dialog and calls proceed.
 */
package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.Splash;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class SplashDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final Splash activity;

    public SplashDialogClickListener(Dialog dialog, Splash splash, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = splash;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        Splash splash = this.activity;
        switch (mode) {
            case 0: {
                int requestCode = Splash.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                // The isShowing guard means a dialog that is already gone is not dismissed twice.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Notification permission is requested at runtime only from API 33; older versions
                // have no such request, so the flow moves straight on.
                if (Build.VERSION.SDK_INT >= 33) {
                    ActivityResultLauncher resultLauncher = splash.permissionLauncher;
                    if (resultLauncher != null) {
                        resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionLauncher");
                        throw null;
                    }
                } else {
                    splash.proceed();
                    return;
                }
            }
            default: {
                int requestCode = Splash.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                SharedPreferences prefs = BaseActivity.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spf");
                    throw null;
                }
                // apply updates the in-memory preferences at once, so the flag is already visible
                // when proceed runs.
                prefs.edit().putBoolean("nfprm", true).apply();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                splash.proceed();
                return;
            }
        }
    }
}
