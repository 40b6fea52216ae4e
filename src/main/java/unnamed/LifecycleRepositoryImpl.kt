package unnamed

/** The app's foreground state, as the activity lifecycle [visibility] tracks it. */
class LifecycleRepositoryImpl(private val visibility: AppVisibility) : LifecycleRepository {

    override fun isInForeground(): Boolean = !visibility.isInBackground()

    override fun isRestoredFromBackground(): Boolean = visibility.isJustStarted() && !visibility.isFirstStart()

    override fun isFirstForegroundEvent(): Boolean = visibility.isFirstStart()
}
