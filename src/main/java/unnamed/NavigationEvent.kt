package unnamed

/** Base of the events that open another screen of the vehicles flow; their action handler routes them. */
abstract class NavigationEvent : Action2
