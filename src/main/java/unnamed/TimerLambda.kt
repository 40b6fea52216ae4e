package unnamed

/**
 * The two steps of the payment screen's one-second clock (EpicLambda kind 7): each interval tick
 * becomes the current time, and the time becomes the [TimeUpdateAction] the store reduces.
 */
object TimerLambda {
    @JvmField val tickMapper: (Any?) -> Any? = { _ -> System.currentTimeMillis() }
    @JvmField val actionMapper: (Any?) -> Any? = { time -> TimeUpdateAction(time as Long) }
}
