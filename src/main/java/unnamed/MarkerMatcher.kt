package unnamed

/** Tells whether a byte is the marker it stands for. */
interface MarkerMatcher {
    fun matchesMarker(other: Byte): Boolean
}
