package unnamed

/** The parameters of a use case that takes none. */
object NoParams
