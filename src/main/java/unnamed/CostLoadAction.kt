package unnamed

/**
 * Renewal screen: the user leaves the screen (toolbar back icon or the back button); the store
 * closes the renewal (ExitReservationSideEffect, filter ActionFilterLambda3.CostLoadFilter).
 */
object CostLoadAction : AccountUiAction()
