/*
 * Map action that carries a clicked marker; its equality and hash come from that marker.
 */
package unnamed

data class OnMarkerClicked(val marker: MapMarker) : MapLiteAction
