package unnamed

/** The confirm button was pressed. */
object ConfirmSubmitAction : ConfirmAction()
