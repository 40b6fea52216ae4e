package unnamed

/** The PIN entry's way out, under the name that its store's sources give it. */
typealias PinRouter = RestoreEnterPinRouter
