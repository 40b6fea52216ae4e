package unnamed

/**
 * A widget dimension as the layout declares it; [ExpandedDimension] takes the room left in its
 * parent, any other keeps to its content.
 */
abstract class DimensionSpec

/** The dimension that expands to fill the room left in the parent. */
object ExpandedDimension : DimensionSpec()
