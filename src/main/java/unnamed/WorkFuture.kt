package unnamed

/** The future result of a worker's remote run. */
typealias WorkFuture<T> = com.google.common.util.concurrent.ListenableFuture<T>
