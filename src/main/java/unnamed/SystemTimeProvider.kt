package unnamed

/** The time the token sync counts with: the app's clock ([TimeManager]) in milliseconds. */
class SystemTimeProvider(private val timeManager: TimeManager) {
    fun now(): Long = timeManager.currentTimeMillis()
}
