package unnamed

/** Base of the reservations screen's actions (reservations ended today loaded, a flag, an error). */
abstract class ActionConfigHolder
