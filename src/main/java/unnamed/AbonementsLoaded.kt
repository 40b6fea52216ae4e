/*
 * Action announcing a loaded list of abonements and whether pagination has finished.
 */
package unnamed

data class AbonementsLoaded(val abonements: List<*>, val isPaginatorFinished: Boolean) : ActionMarker
