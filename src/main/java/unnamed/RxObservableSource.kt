package unnamed

/** RxJava's ObservableSource under another name. */
typealias RxObservableSource = io.reactivex.ObservableSource<*>
