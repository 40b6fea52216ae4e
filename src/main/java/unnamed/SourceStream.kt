package unnamed

/** Okio's buffered source, under the name the carried HTTP code reads from. */
typealias SourceStream = okio.BufferedSource
