package adapters

/** The privacy settings' list of services grouped by category. */
typealias PrivacyAdapter = app.ui2.ExpandableServiceAdapter
