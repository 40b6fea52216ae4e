/*
 * Holds four optional Int ids, one per side, each null by default.
 */
package unnamed

data class CompoundDrawableIds(
    val left: Int? = null,
    val top: Int? = null,
    val right: Int? = null,
    val bottom: Int? = null
)
