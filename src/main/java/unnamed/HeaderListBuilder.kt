package unnamed

/** The request's header fields as they are added ([HeadersBuilder]) under the name its argument handler uses. */
typealias HeaderListBuilder = HeadersBuilder
