package unnamed

/**
 * Whether the app has a started activity, is in the foreground, or has saved its state.
 */
interface AppStateProvider {
    fun isStarted(): Boolean
    fun isForeground(): Boolean
    fun isStateSaved(): Boolean
    fun isInBackground(): Boolean
}
