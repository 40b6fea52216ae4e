package unnamed

/**
 * Padding dimension in dp, together with resource IDs pointing to dimensions.
 */
data class PaddingDimension(
  val dp: Dp = Dp(0f),
  val resourceIds: List<Int> = listOf()
) {
  /**
   * Adds the dp values and concatenates the resource IDs, keeping their order and any duplicates.
   */
  operator fun plus(other: PaddingDimension): PaddingDimension =
    PaddingDimension(dp + other.dp, resourceIds + other.resourceIds)
}
