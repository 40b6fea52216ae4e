package unnamed

/** Listener of the map's own events: a tap on a marker. */
interface MapEventListener {
    fun onMarkerClick(marker: MapMarker)
}
