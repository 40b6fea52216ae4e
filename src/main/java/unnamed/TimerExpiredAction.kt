package unnamed

/** The payment screen's countdown ran out. */
object TimerExpiredAction : ActionEvent()
