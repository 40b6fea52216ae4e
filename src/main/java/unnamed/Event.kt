package unnamed

/** Base of the events a store hands to its screen (the feedback screen's items, clicks and errors). */
abstract class Event
