package unnamed

/** The user left the vehicles list (its back arrow or close icon): the list's [BackEvent]. */
typealias BackEvent2 = BackEvent
