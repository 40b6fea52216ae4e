package unnamed

/** Base of the actions of the corporate accounts selection screen's store. */
abstract class ComponentEvents
