package unnamed

/** Actions of the successful refill screen's store. */
abstract class RefillSuccessfulAction
