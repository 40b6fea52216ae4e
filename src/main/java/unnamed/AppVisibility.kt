package unnamed

/**
 * The app's visibility, as the activity lifecycle tells it.
 */
interface AppVisibility {
    fun isStarted(): Boolean
    fun isFirstStart(): Boolean
    fun isJustStarted(): Boolean
    fun isInBackground(): Boolean
}
