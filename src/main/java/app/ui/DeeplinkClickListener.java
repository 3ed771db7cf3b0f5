/*
 * Click handler for the deep-link screen. Mode 0 restarts the app at Splash in a fresh task and
 * closes the current screen. Any other mode closes the screen and removes its task.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.zennozo.rabbite.Activities.Deeplink;
import com.zennozo.rabbite.Activities.Splash;

import holders.ActivityHolder;

public final class DeeplinkClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityHolder activity;

    public DeeplinkClickListener(ActivityHolder activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View it) {
        int mode = this.mode;
        ActivityHolder activity = this.activity;
        switch (mode) {
            case 0:
                activity.getClass();
                Intent homeIntent =
                        new Intent(((Deeplink) activity.target).getApplicationContext(), Splash.class);
                // Together they clear the existing back stack before Splash starts.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Deeplink) activity.target).startActivity(homeIntent);
                ((Deeplink) activity.target).finish();
                return;
            default:
                ((Deeplink) activity.target).finishAndRemoveTask();
                return;
        }
    }
}
