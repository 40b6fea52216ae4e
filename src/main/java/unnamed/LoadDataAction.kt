package unnamed

/** Renewal screen: the view asks the store to load the reservation's data. */
object LoadDataAction : AccountUiAction()
