/*
 * Keeps a reference to MainActivity as the SessionCallback implementation.
 */
package app.handlers;

import com.zennozo.rabbite.MainActivity;

import app.session.SessionCallback;

public final class MainActivityHolder implements SessionCallback {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
