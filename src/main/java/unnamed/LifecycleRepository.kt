package unnamed

/** Whether the app is in the foreground. */
interface LifecycleRepository {

    /** True while one of the app's screens is started. */
    fun isInForeground(): Boolean
}
