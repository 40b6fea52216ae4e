package unnamed

/**
 * What a preferences data store's flow holds: not read yet, the data read, or the failure that
 * ended reading (a read error, or the store's final error once it is closed).
 */
sealed class DataStoreState

/** Nothing read yet. */
object UninitializedState : DataStoreState()

/** The data read from the store. */
class DataStoreData(val value: Any?) : DataStoreState()

/** Reading failed with [readError]. */
class ReadFailureState(val readError: Throwable) : DataStoreState()

/** The store is closed with [finalError]. */
class FinalState(val finalError: Throwable) : DataStoreState()
