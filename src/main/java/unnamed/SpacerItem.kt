package unnamed

/** An empty list item of [width] x [height] dp, with an optional [tag]; [kind] picks its layout. */
data class SpacerItem(val width: Int, val height: Int, val backgroundAttr: Int, val tag: Any?, val kind: Int)
