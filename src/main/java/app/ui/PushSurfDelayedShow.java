/*
 * Delayed task that makes PushSurf's contentView visible, posted with a Handler delay such as the
 * 2000 ms one in PushSurfClickListener. In every mode the view is shown only while the activity is
 * not finishing, and mode 0 also requires that it is not destroyed.
 */
package app.ui;

import android.view.View;

import com.zennozo.rabbite.Activities.PushSurf;

public final class PushSurfDelayedShow implements Runnable {
    public final int mode;

    public final PushSurf activity;

    public PushSurfDelayedShow(PushSurf pushSurf, int mode) {
        this.mode = mode;
        this.activity = pushSurf;
    }

    @Override
    public void run() {
        int mode = this.mode;
        PushSurf pushSurf = this.activity;
        // PushSurfClickListener posts mode 3, which falls into the default branch.
        switch (mode) {
            case 0: {
                int requestCode = PushSurf.REQUEST_CODE;
                // The runnable fires after a delay, so the activity's state is checked before its
                // views are changed.
                if (!pushSurf.isFinishing() && !pushSurf.isDestroyed()) {
                    pushSurf.contentView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 1: {
                int requestCode = PushSurf.REQUEST_CODE;
                if (!pushSurf.isFinishing() && !pushSurf.isFinishing()) {
                    pushSurf.contentView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 2: {
                int requestCode = PushSurf.REQUEST_CODE;
                if (!pushSurf.isFinishing() && !pushSurf.isFinishing()) {
                    pushSurf.contentView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            default: {
                int requestCode = PushSurf.REQUEST_CODE;
                if (!pushSurf.isFinishing() && !pushSurf.isFinishing()) {
                    pushSurf.contentView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
        }
    }
}
