package unnamed

/** Holds the subscriptions of the main screen's sync with the server. */
interface RemoteDataSynchronizerOwner {
    val remoteDataSynchronizer: RemoteDataSynchronizer
}
