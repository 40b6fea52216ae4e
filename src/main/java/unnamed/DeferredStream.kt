package unnamed

/** A stream made by an on-subscribe body, read when subscribed: the same operator as [EmitterObservable]. */
typealias DeferredStream = EmitterObservable
