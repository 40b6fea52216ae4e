package unnamed

/**
 * The server's time: the device's clock ([currentTime]) corrected by the difference to the server's
 * clock that [timeRepository] keeps (0 until the server's time was fetched).
 */
class TimeProvider(
    @JvmField val timeRepository: TimeRepository,
    @JvmField val currentTime: CurrentTime
) {

    fun serverTimeMillis(): Long = currentTime.currentTimeMillis() + (timeRepository.loadDeltaTime() ?: 0L)
}
