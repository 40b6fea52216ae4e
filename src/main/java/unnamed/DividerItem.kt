package unnamed

/** A divider line inset by [insetStart] and [insetEnd] dp; [kind] picks its layout. */
data class DividerItem(val insetStart: Int, val insetEnd: Int, val kind: Int)
