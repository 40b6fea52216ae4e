package unnamed

/** RxJava's observable source of any item type, as the steps that hand back an [Observable] declare it. */
typealias EventStreamSource = io.reactivex.ObservableSource<*>
