/*
 * A map action that carries the marker it concerns.
 */
package unnamed

class MarkerEvent(val marker: MapMarker) : MapAction()
