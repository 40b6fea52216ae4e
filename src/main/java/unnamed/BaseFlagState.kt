package unnamed

/** The settings screen's action type, as its view controller and action handlers name it. */
typealias BaseFlagState = SettingsAction
