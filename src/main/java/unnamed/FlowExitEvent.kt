package unnamed

/** The flow was left: its screen was closed through the router. */
object FlowExitEvent
