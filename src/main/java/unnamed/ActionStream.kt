package unnamed

import io.reactivex.Observable

/** The stream of actions that an effect of a store gives back. */
typealias ActionStream = Observable<Any?>
