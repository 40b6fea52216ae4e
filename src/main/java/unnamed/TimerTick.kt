package unnamed

/** One tick of a reservation's countdown: [remaining] milliseconds left; [isFirst] on the first tick. */
data class TimerTick(val remaining: Long, val isFirst: Boolean)
