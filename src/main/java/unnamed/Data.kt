package unnamed

/** The key-value data of a work: its input, output and progress. */
typealias Data = androidx.work.Data
