package unnamed

/** A mask character in curly braces: put in as typed and kept in the extracted value. */
typealias FixedNode = CharTransition
