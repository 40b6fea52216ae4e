package unnamed

/** The edit-vehicle screen has shown its error message: the reducer clears the error. */
object ClearSaveError : FilterAction()
