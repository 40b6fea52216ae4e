package unnamed

/** The "repeat" row of a completed reservation's list. */
class ReservationRepeatItem : DiffItem()
