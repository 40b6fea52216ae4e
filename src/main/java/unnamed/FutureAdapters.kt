package unnamed

/** Turns a callback (a completer that the work sets) into a [WorkFuture]. */
typealias FutureAdapters = androidx.concurrent.futures.CallbackToFutureAdapter
