package unnamed

/** The renewal screen's action that changes nothing (a result the screen has no use for). */
object EmptyState : AccountUiAction()
