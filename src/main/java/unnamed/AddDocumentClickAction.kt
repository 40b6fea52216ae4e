package unnamed

/** A click on the add-document button of the fines or documents screen. */
object AddDocumentClickAction : Action6()
