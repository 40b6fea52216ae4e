package unnamed

/** Whether the app is in the foreground. */
interface LifecycleRepository {

    /** True while one of the app's screens is started. */
    fun isInForeground(): Boolean

    /** True when the app has just come back to the foreground from the background (not its first start). */
    fun isRestoredFromBackground(): Boolean

    /** True until the app has come to the foreground a second time in this process. */
    fun isFirstForegroundEvent(): Boolean
}
