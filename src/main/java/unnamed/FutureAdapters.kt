package unnamed

/** Turns a callback (a completer that the work sets) into a [ListenableFuture]. */
typealias FutureAdapters = androidx.concurrent.futures.CallbackToFutureAdapter
