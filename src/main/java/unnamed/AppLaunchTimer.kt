package unnamed

/**
 * When the application finished attaching its components, in wall-clock milliseconds.
 */
object AppLaunchTimer {
    @JvmStatic
    var launchTimeMillis: Long = 0L
}
