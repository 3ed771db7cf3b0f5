package app.session;

/** Marks a holder of the signed-in screen that session code may call back. */
public interface SessionCallback {
}
