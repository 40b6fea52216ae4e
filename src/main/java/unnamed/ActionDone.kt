package unnamed

/** An action of the fines screens whose request has completed. */
object ActionDone
