package unnamed

/** The values of the streams that a function gives for each value of a source ([FlatMappedStream]). */
typealias FlatMappedSource = FlatMappedStream
