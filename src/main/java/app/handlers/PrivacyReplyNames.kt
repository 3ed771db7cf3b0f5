package app.handlers

import app.network.models.ResponseServiceModel
import app.network.models.ServiceModel

// The privacy services reply's fields under the names the reply handler reads.

/** The services (the reply's message list). */
@Suppress("UNCHECKED_CAST")
val ResponseServiceModel.items: List<ServiceModel>?
    get() = message as List<ServiceModel>?

val ResponseServiceModel.mixpanelEnabled: Boolean?
    get() = mixpanel

/** A service's group in the list (its category). */
val ServiceModel.tag: String?
    get() = category
