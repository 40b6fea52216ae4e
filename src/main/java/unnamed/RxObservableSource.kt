package unnamed

/** RxJava's ObservableSource under a name the code lost. */
typealias RxObservableSource = io.reactivex.ObservableSource<*>
