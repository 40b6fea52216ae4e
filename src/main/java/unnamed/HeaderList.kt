package unnamed

/** A service method's @HeaderMap/Headers argument: the header fields ([Headers]) under the name its handler uses. */
typealias HeaderList = Headers
