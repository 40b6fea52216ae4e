package unnamed

/** State of the deactivation rules screen: the screen shows fixed text, so it has no fields. */
object DeactivationRulesState
