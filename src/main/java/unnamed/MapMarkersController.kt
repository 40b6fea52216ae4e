/*
 * Tracks map markers by id and diffs each new batch against the previous one. The diff decides
 * which markers to remove from the map view and which to show. Selected markers are kept in
 * selectedMarkers, and only one stays selected because each selection clears the previous ones.
 * Markers of kind 4 are never selected. The controller registers itself as the map's animation
 * listener as soon as it is constructed.
 */
package unnamed

import com.yandex.mapkit.TileId
import com.yandex.mapkit.geometry.geo.Projection
import ru.galnelio.domain.entity.QuadKey
import ru.galnelio.domain.entity.mapitem.MapItem

class MapMarkersController (mapProtocol: YandexMapController) : AnimationMarkerListener {

    /**
     * controller returns this same object, so both names refer to one map view.
     */
    val mapView: MapViewContract = mapProtocol

    /** The map that the markers are drawn on, as the map screen names it. */
    val controller: MapViewContract get() = mapView
    /**
     * Keyed by marker id. clearSelection resets and empties it, and selectMarker refills it.
     */
    val selectedMarkers: HashMap<String, MapMarker> = hashMapOf()
    /**
     * The last batch given to updateMarkers, keyed by id. It is the baseline for the next diff.
     */
    val markers = hashMapOf<String, MapMarker>()

    init {
        mapProtocol.setAnimationListener(this)
    }

    fun clearSelection() {
        selectedMarkers.run {
            values.forEach { marker ->
                marker.state = MarkerState.DEFAULT
                // Kind 4 markers still get their state reset to DEFAULT but are not redrawn on the
                // map.
                if (marker.kind != 4) {
                    mapView.updateMarker(marker)
                }
            }
            clear()
        }
    }

    private val boundsEnabled = false

    fun showTileBounds(projection: Projection, quadKey: QuadKey, zIndex: Int) {
        if (boundsEnabled) {
            TileId(quadKey.x, quadKey.y, quadKey.z).toMapBounds(projection)
                .let { tileBounds ->
                    ScreenRect2(
                        tileBounds.minLat.toDouble(),
                        tileBounds.maxLat.toDouble(),
                        tileBounds.minLon.toDouble(),
                        tileBounds.maxLon.toDouble()
                    )
                }
                .apply {
                    mapView.drawRect(quadKey.toString(), this, zIndex)
                }
        }
    }

    /**
     * A null id does nothing. Each matching marker is selected, and the map is moved to it. Since
     * selectMarker clears the selection first, with several matches only the last one stays
     * selected and the map ends at its point.
     */
    fun selectMarkersByEntityId(entityId: Int?) {
        entityId?.let { id ->
            markers.values.forEach {
                // Every marker's item must be a MapItem, because the cast throws otherwise.
                val mapItem = it.item as MapItem
                if (mapItem.entityId == id) {
                    selectMarker(it)
                    mapView.moveToPoint(
                        it.latitude,
                        it.longitude
                    )
                }
            }
        }
    }

    /**
     * Kind 4 markers are ignored here entirely, so the current selection survives an attempt to
     * select them.
     */
    fun selectMarker(marker: MapMarker) {
        if (marker.kind != 4) {
            clearSelection()
            marker.state = MarkerState.SELECTED
            mapView.selectMarker(marker)
            selectedMarkers[marker.id] = marker
        }
    }

    fun updateMarkers(inputMarkers: List<MapMarker>, zoom: Float) {
        // The receiver is the new batch keyed by id. If ids repeat, the last marker with that id
        // wins.
        inputMarkers.associateByTo(HashMap<String, MapMarker>()) { it.id }.run {

            inputMarkers.forEach {
                // Zoom in the range [16, 17) turns kind 2 into kind 3 before the diff. For
                // example, zoom 16.5 converts a kind 2 marker, while zoom 17 leaves it as kind 2.
                // Because the kind changes, such a marker is redrawn.
                if (zoom < 17 &&
                    zoom >= 16 &&
                    it.kind == 2) {
                        it.kind = 3
                    }
            }

            // Each incoming SELECTED marker goes through selectMarker, which clears the selection
            // first. So the last selected marker not of kind 4 ends up as the only selection.
            inputMarkers.forEach { marker ->
                if (marker.state == MarkerState.SELECTED) {
                    selectedMarkers[marker.id] = marker
                    selectMarker(marker)
                }
            }

            val updated: MutableList<MapMarker> = mutableListOf()
            val removed: MutableList<MapMarker> = mutableListOf()
            val changed: MutableList<MapMarker> = mutableListOf()

            // A new marker goes to updated if its id is new or its kind changed. It goes to
            // changed if its free-spaces state or handicapped filter flag differs from the old
            // item.
            forEach { newMarker ->
                markers[newMarker.key]?.let { oldMarker ->
                    val oldData = oldMarker.item as MapItem
                    val newData = newMarker.value.item as MapItem
                    if (oldData.freeSpacesState != newData.freeSpacesState ||
                        oldData.handicappedFilterEnabled != newData.handicappedFilterEnabled) {
                        changed.add(newMarker.value)
                    }
                    if (oldMarker.kind != newMarker.value.kind) {
                        updated.add(newMarker.value)
                    }
                } ?: updated.add(newMarker.value)
            }

            // An old marker goes to removed if its id is gone or its kind changed. For example,
            // marker "a" going from kind 2 to kind 3 is removed in its old form and shown in its
            // new form.
            markers.forEach { oldMarker ->
                this@run[oldMarker.key]?.let { newMarker ->
                    if (newMarker.kind != oldMarker.value.kind) {
                        removed.add(oldMarker.value)
                    }
                } ?: removed.add(oldMarker.value)
            }

            // Changed markers are removed and then shown again, so they are redrawn. Removal runs
            // before showing, so the old version of a marker id is taken off before the new one is
            // drawn.
            if (removed.size > 0 || changed.size > 0) {
                mapView.removeMarkersWithZoom(
                    removed.plus(changed),
                    zoom
                )
            }

            if  (updated.size > 0 || changed.size > 0) {
                updated.plus(changed).run {
                    mapView.showMarkers(
                        this,
                        zoom
                    )
                }
            }

            // Replaces the baseline with the new batch, so the next call diffs against it.
            markers.clear()
            markers.putAll(this@run)
        }
    }

    fun setVisible(b: Boolean) {
        mapView.setLocationEnabled(b)
    }
}
