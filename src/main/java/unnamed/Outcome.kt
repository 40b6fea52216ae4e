package unnamed

/**
 * Base of a family of the reservation panel's actions (the time zone, a stopped source); subclasses
 * carry the data. They are reservation actions, as the panel's store filters cast them (and its
 * other outcomes, FailureOutcome and EmptyOutcome, are).
 */
abstract class Outcome : ReservationAction()
