package unnamed

/** The gated parking screen's refill button was clicked: the refill screen opens. */
object RefillButtonClick : ActionEvent()
