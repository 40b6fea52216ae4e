package unnamed

/** RxJava's Observer under a name the code lost: what a store's states are sent to. */
typealias RxObserver = io.reactivex.Observer<Any?>
