/*
 * Activity-result callback for Splash, with two uses chosen by mode. Mode 0 receives an
 * ActivityResult and maps its result code: 0 shows "Login cancelled", 10 calls onLoginSuccess, 12
 * and 67 finish Splash, and any other code is ignored. Other modes receive a Boolean permission
 * answer. A grant stores "nfprm" and proceeds; a denial on API 33 and above calls
 * requestNotificationPermission, and below 33 proceeds anyway.
 */
package app.ui;

import android.os.Build;

import androidx.activity.result.ActivityResult;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.Splash;

import app.apiclient.OfferSession;
import androidx.activity.result.ActivityResultCallback;
import storage.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SplashResultCallback implements ActivityResultCallback {
    public final int mode;
    public final Splash activity;

    public SplashResultCallback(Splash splash, int mode) {
        this.mode = mode;
        this.activity = splash;
    }

    @Override
    public void onActivityResult(Object obj) {
        int mode = this.mode;
        Splash splash = this.activity;
        switch (mode) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                int resultCode = activityResult.getResultCode();
                // The nested tests form a chain. For example, 12 passes the 0 and 10 tests and
                // finishes Splash, while 5 matches nothing and returns with no action.
                if (resultCode != 0) {
                    if (resultCode != 10) {
                        if (resultCode != 12) {
                            if (resultCode == 67) {
                                splash.finish();
                                return;
                            }
                            return;
                        }
                        splash.finish();
                        return;
                    }
                    int requestCode = Splash.REQUEST_CODE;
                    splash.onLoginSuccess();
                    return;
                }
                int requestCode = Splash.REQUEST_CODE;
                splash.showMessage("Login cancelled");
                return;
            }
            default:
                // The cast needs a Boolean, as the RequestPermission contract delivers; any other
                // type throws ClassCastException.
                if (((Boolean) obj).booleanValue()) {
                    OfferSession ktorClient = BaseActivity.ktorClient;
                    // This write goes through PrefsHelper rather than BaseActivity.prefs, but uses
                    // the same "nfprm" key as the dialog's skip button.
                    PrefsHelper.getPrefs().edit().putBoolean("nfprm", true).apply();
                    int requestCode = Splash.REQUEST_CODE;
                    splash.proceedAfterPermission();
                    return;
                } else if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and above a denial leads to requestNotificationPermission instead
                    // of proceeding.
                    int requestCode = Splash.REQUEST_CODE;
                    splash.requestNotificationPermission();
                    return;
                } else {
                    int requestCode = Splash.REQUEST_CODE;
                    splash.proceedAfterPermission();
                    return;
                }
        }
    }
}
