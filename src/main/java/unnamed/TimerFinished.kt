package unnamed

/** A countdown ran out (the pin screen's resend countdown, or a reservation's timer). */
object TimerFinished : InputPinAction() {
    override fun toString(): String = "TimerFinished"
}
