/*
 * Click handler for the PushSurf screen. Mode 0 closes the activity. Mode 1 hands the activity's
 * url to an external ACTION_VIEW intent and then hides contentView. Other modes hide loadingView
 * and schedule PushSurfDelayedShow with mode 3 to run two seconds later.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.zennozo.rabbite.Activities.PushSurf;

public final class PushSurfClickListener implements View.OnClickListener {
    public final int mode;
    public final PushSurf activity;

    public PushSurfClickListener(PushSurf activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        PushSurf activity = this.activity;
        switch (mode) {
            case 0: {
                int requestCode = PushSurf.REQUEST_CODE;
                activity.finish();
                return;
            }
            case 1: {
                int requestCode = PushSurf.REQUEST_CODE;
                activity.getClass();
                // If no app can handle the VIEW intent, startActivity throws before contentView is
                // hidden.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(activity.url));
                activity.startActivity(intent);
                activity.contentView.setVisibility(View.GONE);
                return;
            }
            default:
                activity.loadingView.setVisibility(View.GONE);
                // new Handler() uses the calling thread's looper, the main thread for a click. The
                // activity may finish during the 2000 ms, which is why the runnable checks its
                // state before touching views.
                new Handler().postDelayed(new PushSurfDelayedShow(activity, 3), 2000);
                return;
        }
    }
}
