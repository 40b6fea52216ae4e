package unnamed

/**
 * RxJava's observable of any item type, under the name that the effects and sources use for the
 * streams of actions they answer (created with [io.reactivex.Observable]'s just, concat, merge...).
 */
typealias EventStream = io.reactivex.Observable<*>
