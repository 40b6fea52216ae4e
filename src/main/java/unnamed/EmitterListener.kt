package unnamed

/** A subscriber of the observable local storage, whatever the type of its values. */
typealias EmitterListener = LocalStorageListener<*>
