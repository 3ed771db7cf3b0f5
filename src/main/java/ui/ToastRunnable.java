package ui;

import android.content.Context;
import android.widget.Toast;

/** Shows a toast when run, so it can be posted to the main thread. */
public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String text;
    public final int duration;

    /**
     * duration goes to Toast as is: Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public ToastRunnable(Context context, String text, int duration) {
        this.context = context;
        this.text = text;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // Must run on a thread with a Looper, hence the posting.
        Toast.makeText(context, text, duration).show();
    }
}
