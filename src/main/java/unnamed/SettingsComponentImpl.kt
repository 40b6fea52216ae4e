package unnamed

/**
 * The settings feature's component that ComponentSetupLambda case 15 builds into the notifications
 * provider (NotificationsComponentProvider), on the application component that the dependencies
 * were registered as. No screen reads anything from it beyond its construction: the settings and
 * notification settings screens take their components from their own providers in the settings
 * feature (SettingsComponentProvider, NotificationSettingsComponentProvider).
 */
class SettingsComponentImpl(
    val module: FormModule,
    dependencies: SettingsDependencies,
) : SettingsComponent {

    val appComponent: AppComponent = dependencies as AppComponent
}
