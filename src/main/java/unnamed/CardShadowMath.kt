package unnamed

/** The card shadow's geometry (the card library's rounded-shadow rules). */
object CardShadowMath {
    /** cos(45°): the part of a corner radius that the straight edge still covers. */
    @JvmField
    val cornerFactor: Double = Math.cos(Math.toRadians(45.0))

    /** The vertical shadow is this many times the shadow size. */
    private const val SHADOW_MULTIPLIER = 1.5f

    /** Vertical padding for a shadow of [maxShadowSize]; corners add the uncovered part of [cornerRadius]. */
    fun computeVerticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float {
        return if (addPaddingForCorners) {
            (maxShadowSize * SHADOW_MULTIPLIER + (1 - cornerFactor) * cornerRadius).toFloat()
        } else {
            maxShadowSize * SHADOW_MULTIPLIER
        }
    }
}
