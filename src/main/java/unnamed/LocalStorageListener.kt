package unnamed

import io.reactivex.ObservableEmitter

/**
 * One subscriber of a key of the observable local storage: the emitter that gets the key's new
 * values. [kind] 0 takes a single string, any other kind a set of strings.
 */
class LocalStorageListener<T>(val emitter: ObservableEmitter<T>, val kind: Int)
