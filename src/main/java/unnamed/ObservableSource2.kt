package unnamed

/** RxJava's ObservableSource of any element, under a name the code lost (what a retry handler answers). */
typealias ObservableSource2 = io.reactivex.ObservableSource<*>
