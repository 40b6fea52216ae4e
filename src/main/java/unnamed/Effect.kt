package unnamed

import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * One-shot commands of the map store to the map's view, rendered once each with the state that
 * brought them: show or hide the map, move or zoom the camera, (re)build its layers, draw markers.
 */
sealed class Effect {
    /** Builds the map view, when there is none yet, and shows it. */
    object ShowMap : Effect()

    /** Drops the map view and shows the "map disabled" text. */
    object HideMap : Effect()

    /** Adds the map's layers (zones, lines, congestion). */
    object AddLayers : Effect()

    /** Redraws the map's layers with the data that they hold. */
    object InvalidateLayers : Effect()

    /** Rebuilds the map's layers from scratch. */
    object RestartLayers : Effect()

    /** Rebuilds the map's layers after a change of their look. */
    object UpdateLayersUI : Effect()

    /** Recomputes the focus rect of the map once the view is laid out. */
    object RefreshMap : Effect()

    object ZoomIn : Effect()

    object ZoomOut : Effect()

    /** Deselects whatever marker is selected. */
    object ClearMapSelect : Effect()

    /** Moves the camera to [coordinates] at [zoom]. */
    data class MoveToLocation(val coordinates: MapCoordinates, val zoom: Float) : Effect()

    /** Moves the camera to [point], at [zoom] unless the user is moving the map; without zoom, to the default. */
    data class MoveToCoordinates(val point: MapCoordinates?, val zoom: Float?) : Effect()

    /** Centers the camera on [point] at [zoom]; without zoom, moves to the default. */
    data class MoveToZoomAndCenter(val point: MapCoordinates?, val zoom: Float?) : Effect()

    /** Moves the camera to the city's start location. */
    data class MoveToStartLocation(val coordinates: MapCoordinates, val zoom: Float) : Effect()

    /** Switches the zone polygons off from zoom 17 up, on below it. */
    data class UpdateZoomLayers(val zoom: Float) : Effect()

    /** Zooms to [point] (a found or picked place). */
    data class ZoomToLocation(val point: MapCoordinates, val zoom: Float) : Effect()

    /** Draws [mapItems] as markers for [zoom], the one with [selectedEntityId] drawn selected. */
    data class RenderMapItems(
        val mapItems: List<MapItem>,
        val selectedEntityId: Int?,
        val zoom: Float,
    ) : Effect()

    /** Selects the marker of the item with [entityId]. */
    data class SelectMarkerByEntityId(val entityId: Int?) : Effect()
}
