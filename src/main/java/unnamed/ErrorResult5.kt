package unnamed

/** An error of the edit-full-name screen's request, for the view to resolve. */
class ErrorResult5(val throwable: Throwable)
