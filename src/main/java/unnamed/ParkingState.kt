package unnamed

/**
 * A state of the stored-data holder that [ActionHandlerSuspend] reads: not read yet, being read,
 * read, or ended by an error ([FinalErrorResult]).
 */
abstract class ParkingState
