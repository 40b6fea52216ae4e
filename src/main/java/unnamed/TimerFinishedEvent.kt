package unnamed

/** The nearest reservation's countdown ran out: its data is to be loaded again. */
object TimerFinishedEvent : NearestReservationAction() {
    override fun toString(): String = "TimerFinishedEvent"
}
