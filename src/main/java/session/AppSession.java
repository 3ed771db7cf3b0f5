package session;

/**
 * The name part of the code gives {@link app.session.AppSession}: the same static state, read and
 * written through the one class.
 */
public final class AppSession extends app.session.AppSession {
    /**
     * Private and never called, so only the inherited static state is used.
     */
    private AppSession() {
    }
}
