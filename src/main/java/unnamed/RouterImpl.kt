package unnamed

/** The notification settings' output on the app's router (DependencyProvider2 15), as the app component builds it. */
typealias RouterImpl = SettingRouterImpl
