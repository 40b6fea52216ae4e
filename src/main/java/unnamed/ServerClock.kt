package unnamed

/**
 * The server's time: the device clock of [timeManager] plus the difference to the server that
 * [deltaTimeSource] holds (0 until a server answer sets it).
 */
class ServerClock(private val timeManager: TimeManager) {

    @JvmField
    val deltaTimeSource = DeltaTimeSource()

    /** The current server time, in milliseconds. */
    fun currentTime(): Long = timeManager.currentTime() + deltaTimeSource.current()

    /** The difference between the server's clock and the device's, in milliseconds. */
    class DeltaTimeSource {
        @Volatile
        var delta: Long = 0L

        fun current(): Long = delta
    }
}
