/*
 * Returns EXPAND for an ExpandedDimension and WRAP for every other dimension spec.
 */
package unnamed

object DimensionMapper {
    fun mapDimension(dimension: DimensionSpec): SizeMode {
        return when (dimension) {
            is ExpandedDimension -> SizeMode.EXPAND
            else -> SizeMode.WRAP
        }
    }
}
