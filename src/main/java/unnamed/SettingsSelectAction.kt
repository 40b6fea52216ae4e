package unnamed

/** The fines notification item of the settings screen was chosen: its notification settings open. */
object SettingsSelectAction : SettingsAction()
