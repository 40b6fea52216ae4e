package unnamed

/** A second of the payment screen's countdown went by: [timeLeft] ms are left. */
data class TimerTickAction(val timeLeft: Long) : ActionEvent()
