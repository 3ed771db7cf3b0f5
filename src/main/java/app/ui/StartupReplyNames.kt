package app.ui

import app.network.models.DecodedConnectResponse

/** The startup reply's user id. */
val DecodedConnectResponse.userId: String?
    get() = userid
