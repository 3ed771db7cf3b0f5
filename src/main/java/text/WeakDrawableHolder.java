package text;

import java.lang.ref.WeakReference;

/**
 * Draws a drawable's text: fontLoaded is set when the text's font arrived (its width must be
 * measured again), and drawableRef holds the drawable weakly.
 */
public final class WeakDrawableHolder {
    public boolean fontLoaded;
    public WeakReference<DrawableCallback> drawableRef;

    public WeakDrawableHolder(DrawableCallback drawable) {
        // Weak, so the holder does not keep the drawable alive; get() may later return null.
        this.drawableRef = new WeakReference<>(drawable);
    }
}
