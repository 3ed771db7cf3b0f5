package adapters

/** The privacy settings' list of services grouped by category. */
typealias PrivacyAdapter = app.listing.ExpandableServiceAdapter
