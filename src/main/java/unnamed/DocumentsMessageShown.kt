package unnamed

/** The documents screen showed its error message: the state lets the error go. */
object DocumentsMessageShown : ReducerAction()
