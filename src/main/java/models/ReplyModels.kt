package models

import app.network.models.DecodeRegisterResponse
import app.network.models.DecodedConnectResponse
import app.network.models.ResponseServiceModel
import app.network.models.ServiceModel

// The reply models as the screens name them: each is the network layer's model under another name.

/** The register, login and Google sign-in reply (status, message = token, userId). */
typealias RegisterResponse = DecodeRegisterResponse

/** The startup (connect) reply. */
typealias StartupResponse = DecodedConnectResponse

/** The privacy services reply. */
typealias PrivacySettingsResponse = ResponseServiceModel

/** One service of the privacy services reply. */
typealias PrivacyItem = ServiceModel
