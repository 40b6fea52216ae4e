package unnamed

/** A constraint tracker's listener: called with the tracker's new state. */
typealias an0 = (Any?) -> Unit
