package unnamed

/** Opens the city selection (sent from the menu's "change city" over its mediator with the city selection flow). */
object OpenCitySelectionAction : Action()
