package unnamed

// The settings screen's actions (SettingsFragment, SettingsViewController); ActionFilterLambda3 9-20 pick them,
// ActionEpic 6-11 write the toggled flags.

/** The screen is paused. */
object SettingsOpenAction : SettingsAction()

/** The screen is resumed: the settings are read again. */
object SettingsCancelAction : SettingsAction()

/** Any toggle changed (after its own action). */
object SettingsDefaultAction : SettingsAction()

/** Back pressed: the screen is left. */
object SettingsCloseAction : SettingsAction()

/** The alarms and reminders item clicked: the system exact-alarm settings open. */
object SettingsSaveAction : SettingsAction()

/** The notifications item clicked: the app's system notification settings open. */
object SettingsResetAction : SettingsAction()

/** The radar toggle switched: show the radar or not. */
data class SettingsEditAction(val isShow: Boolean) : SettingsAction()

/** The "for disabled" toggle switched: show the places for the disabled or not. */
data class SettingsSubmitAction(val isShow: Boolean) : SettingsAction()

/** The congestion toggle switched: show the congestion or not. */
data class SettingsClearAction(val isShow: Boolean) : SettingsAction()

/** The leaving-parking toggle switched: notify when away from the parking place or not. */
data class SettingsDismissAction(val value: Boolean) : SettingsAction()

/** The 15-minutes-before-reservation-end toggle switched. */
data class SettingsRetryAction(val isEnabled: Boolean) : SettingsAction()

/** The before-reservation-end toggle switched. */
data class SettingsUpdateAction(val isEnabled: Boolean) : SettingsAction()
