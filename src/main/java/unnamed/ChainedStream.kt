package unnamed

/** Each value of a stream passed through a function, whose stream or value is emitted ([FlatMappedStream]). */
typealias ChainedStream = FlatMappedStream
