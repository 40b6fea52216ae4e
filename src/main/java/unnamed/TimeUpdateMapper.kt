package unnamed

/**
 * Step of a timer stream that reads the clock: turns each tick into the current time (epoch millis)
 * of [timeManager]. [kind] tells its uses apart (1: the payment time line's minute ticks).
 */
class TimeUpdateMapper(
    private val timeManager: TimeManager,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(tick: Any?): Any? = timeManager.currentTimeMillis()
}
