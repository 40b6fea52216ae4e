package unnamed

/** A WorkManager operation failed with [throwable]; [WorkOperation.setState] reports it as the operation's failed state. */
class OperationFailure(val throwable: Throwable)
