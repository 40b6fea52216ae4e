package unnamed

/** The gated parking payment has ended (paid or failed): the reducer marks the screen finished. */
object FinishAction : ActionEvent()
