package unnamed

/** The add document screen's message was shown (UiDispatchLambda 5); the screen's state keeps no message to clear. */
object AddDocumentMessageShown : AddDocumentAction
