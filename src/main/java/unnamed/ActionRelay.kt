package unnamed

/**
 * A relay that a screen pushes its results to and another screen's store listens on: what is sent
 * reaches the subscribers of that time ([Subject], RxJava's PublishSubject).
 */
typealias ActionRelay = Subject<Any>
