package unnamed

/**
 * Resolves the anchors of an [AnchoredWidget], one at a time; an absent anchor is skipped.
 */
object AnchorSystem {

    /** The anchor itself once it is known to be present, or null. */
    @JvmStatic
    fun resolveAnchor(anchor: Any?): Any? = anchor
}
