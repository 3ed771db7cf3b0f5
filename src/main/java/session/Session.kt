package session

import app.session.AppSession

/** The signed-in user's id and token, kept in [AppSession] as every other screen reads them. */
object Session {
    /**
     * Reads and writes go straight to AppSession, so no copy here can go stale.
     */
    var id: String
        get() = AppSession.userId
        set(value) {
            AppSession.userId = value
        }

    var token: String
        get() = AppSession.token
        set(value) {
            AppSession.token = value
        }
}
