/*
 * Pairs an untyped list of line-string map coordinates with a color.
 */
package unnamed

data class DecoratorData(
    val lineStringMapCoordinates: List<*>,
    val color: Int
)
