package unnamed

/** RxJava's BackpressureStrategy under another name. */
typealias RxBackpressure = io.reactivex.BackpressureStrategy
