package unnamed

/** RxJava's BackpressureStrategy under a name the code lost. */
typealias RxBackpressure = io.reactivex.BackpressureStrategy
