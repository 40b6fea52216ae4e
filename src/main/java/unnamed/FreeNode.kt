package unnamed

/** A mask character outside brackets: put in the text but not in the extracted value. */
typealias FreeNode = LiteralCharNode
