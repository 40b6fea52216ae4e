package unnamed

/** The fines could not be loaded; the fines screen was opened anew (UiDispatchLambda 11). */
object FinesErrorResult
