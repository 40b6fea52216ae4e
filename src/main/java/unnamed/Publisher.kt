package unnamed

/**
 * The Reactive Streams Publisher that RxJava's Flowable implements.
 */
typealias Publisher<T> = org.reactivestreams.Publisher<T>
