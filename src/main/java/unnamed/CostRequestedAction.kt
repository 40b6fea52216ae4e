package unnamed

/** Renewal screen: the chosen duration settled, the cost is to be requested. */
object CostRequestedAction : AccountUiAction()
