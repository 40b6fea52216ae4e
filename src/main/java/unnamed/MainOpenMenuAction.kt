package unnamed

/** Despite its name, carries the map parameters that the presenter sends to the map mediator. */
data class MainOpenMenuAction(val data: MapParams) : MainAction()
