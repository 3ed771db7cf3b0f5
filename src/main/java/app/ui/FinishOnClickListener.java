/*
 * Dialog button handler that closes the activity it holds: mode 0 treats it as a Splash and every
 * other mode as a MainActivity, then calls finish on it.
 */
package app.ui;

import android.content.DialogInterface;

import com.zennozo.rabbite.Activities.BaseActivity;
import com.zennozo.rabbite.Activities.Splash;
import com.zennozo.rabbite.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public FinishOnClickListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        BaseActivity baseActivity = this.activity;
        // Mode and activity type must agree, because each branch casts the stored BaseActivity and
        // a mismatch throws ClassCastException before finish is reached.
        switch (mode) {
            case 0: {
                Splash splash = (Splash) baseActivity;
                int requestCode = Splash.REQUEST_CODE;
                // Throws at once if the held activity is null, so finish is never called on a null
                // reference.
                Intrinsics.checkNotNullParameter(splash, "this$0");
                splash.finish();
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) baseActivity;
                boolean enabled = MainActivity.ENABLED;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.finish();
                return;
            }
        }
    }
}
