package unnamed

/** Asks the settings screen's store to wait for the local config (ConfigEffectFunction). */
object LoadConfigAction : SettingsAction()
