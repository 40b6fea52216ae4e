package unnamed

/**
 * RxJava's standard schedulers (io, computation).
 */
typealias Schedulers = io.reactivex.schedulers.Schedulers
