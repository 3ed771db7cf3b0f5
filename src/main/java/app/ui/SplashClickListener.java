/*
 * Click handler for the Splash screen. Mode 0 opens LoginActivity and mode 1 opens RegActivity.
 * Other modes show the loading dialog and pass it, with the activity's coroutine scope, to
 * DialogHelper.showDialog. The result goes to a SplashResultHandler built with mode 2.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zennozo.rabbite.Activities.LoginActivity;
import com.zennozo.rabbite.Activities.RegActivity;
import com.zennozo.rabbite.Activities.Splash;

import dialogs.DialogHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SplashClickListener implements View.OnClickListener {
    public final int mode;
    public final Splash activity;

    public SplashClickListener(Splash splash, int mode) {
        this.mode = mode;
        this.activity = splash;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        Splash splash = this.activity;
        switch (mode) {
            case 0: {
                int requestCode = Splash.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                splash.startActivity(new Intent(splash, LoginActivity.class));
                return;
            }
            case 1: {
                int requestCode = Splash.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                splash.startActivity(new Intent(splash, RegActivity.class));
                return;
            }
            default: {
                int requestCode = Splash.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                Dialog dialog = splash.loadingDialog;
                // The dialog is shown only when present and hidden. A null loadingDialog skips
                // showing here but fails later at the checkNotNull.
                if (dialog != null && !dialog.isShowing()) {
                    Dialog shownDialog = splash.loadingDialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                }
                DialogHelper dialogHelper = ActivityDialogs.dialogHelper;
                CoroutineScope activityScope = splash.scope;
                // Both scope and launcher must be initialized. scope is tested first, so when both
                // are missing the error names scope.
                if (activityScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scope");
                    throw null;
                } else if (splash.launcher != null) {
                    Dialog loadingDialog = splash.loadingDialog;
                    // Intrinsics.checkNotNull throws NullPointerException if loadingDialog is null
                    // at this point.
                    Intrinsics.checkNotNull(loadingDialog);
                    DialogHelper.showDialog(splash, activityScope, loadingDialog, new SplashResultHandler(splash, 2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
            }
        }
    }
}
