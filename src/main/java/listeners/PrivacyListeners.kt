package listeners

/** The privacy settings' save (0) and reject (1) buttons. */
typealias AdapterActionListener = app.ui.GdprDialogClickListener

/** The privacy settings' links: 0 scrolls to the end, 1 privacy page, 2 terms page. */
typealias SettingsLinkListener = app.ui.PrivacySettingsClickListener
