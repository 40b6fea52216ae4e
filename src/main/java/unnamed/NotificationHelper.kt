package unnamed

/**
 * What the notification code needs to build notifications: the app's strings and its build
 * settings.
 */
class NotificationHelper(
    val resourceManager: ResourceManager,
    val buildConfig: BuildConfigDeps
)
