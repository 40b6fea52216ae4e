package unnamed

/** The emitter of a stream of stored values. */
typealias ValueStreamEmitter = io.reactivex.ObservableEmitter<Any>
