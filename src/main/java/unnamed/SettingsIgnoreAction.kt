package unnamed

/** The settings screen was left: nothing changes in its state. */
object SettingsIgnoreAction : SettingsAction()
