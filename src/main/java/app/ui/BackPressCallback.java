package app.ui;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback whose handler does nothing, so while enabled it blocks back navigation.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    // The int argument is ignored; the callback always starts enabled.
    public BackPressCallback(int mode) {
        super(true);
    }

    // Swallows the back press.
    @Override
    public void handleOnBackPressed() {
    }

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }
}
