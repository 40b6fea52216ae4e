package unnamed

/**
 * The settings screens' output ([NotificationSettings]): it leaves them and opens the screens
 * they lead to (notification settings, system settings) on the app's [navigator].
 */
class SettingRouterImpl(@JvmField val navigator: Router3) : NotificationSettings
