package unnamed

/** The draggable panel has come to a new state (the drag is over); carries no data. */
object ValueChangedEvent
