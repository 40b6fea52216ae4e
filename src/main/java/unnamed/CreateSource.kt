package unnamed

/**
 * A stream made by an on-subscribe body (such as an [EmitterSource] that emits the actions of an
 * effect): the same operator as [EmitterObservable].
 */
typealias CreateSource = EmitterObservable
