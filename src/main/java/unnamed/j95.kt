package unnamed

/** A subject that passes what it is sent on to its current observers (a [Subject]), under the name the playback relay uses. */
typealias j95<T> = Subject<T>
