/*
 * Action that carries a list of nearest parkings with an unchecked element type.
 */
package unnamed

data class SortedNearestParking(val nearestParkings: List<*>) : Action()
