package unnamed

/**
 * The notifications' settings component that ComponentSetupLambda 15 builds into
 * NotificationsComponentProvider: its module and the dependencies resolved for it.
 */
class SettingsComponentImpl(
    val module: FormModule,
    val dependencies: SettingsDependencies
)
