package font;

import android.graphics.Typeface;

/**
 * Told when a text appearance's font has been loaded, or could not be.
 */
public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface, boolean isFallbackFont);

    /**
     * Called instead of onFontRetrieved when no typeface could be loaded.
     */
    public abstract void onFontRetrievalFailed(int reason);
}
