package bindings;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zennozo.rabbite.R;

/** The start screen's views: the progress bar, and the views shown when the start cannot go on. */
public final class SplashBinding {
    public final View progressBar;
    public final View imageView;
    public final View retryView;
    public final TextView messageView;
    /** The login, register and Google buttons. */
    public final View buttonLayout;

    /**
     * The splash layout must be set first. findViewById gives null for absent views, and because
     * the fields are final they never pick the views up later.
     */
    public SplashBinding(Activity activity) {
        progressBar = activity.findViewById(R.id.splash_progressBar);
        imageView = activity.findViewById(R.id.splash_imageView);
        retryView = activity.findViewById(R.id.splash_retry);
        messageView = activity.findViewById(R.id.splash_message);
        buttonLayout = activity.findViewById(R.id.splash_buttons);
    }
}
