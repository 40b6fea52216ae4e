package unnamed

/** A source of one value (a page read back from the local store). */
typealias SingleStreamSource = io.reactivex.SingleSource<*>
