package unnamed

/** RxJava's Observer under another name: what a store's states are sent to. */
typealias RxObserver = io.reactivex.Observer<Any?>
