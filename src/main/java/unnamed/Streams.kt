package unnamed

/** RxJava's Observable, under the name the stream factories call its static builders by (timer, ...). */
typealias Streams<T> = io.reactivex.Observable<T>
