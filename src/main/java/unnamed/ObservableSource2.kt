package unnamed

/** RxJava's ObservableSource of any element, under another name (what a retry handler answers). */
typealias ObservableSource2 = io.reactivex.ObservableSource<*>
