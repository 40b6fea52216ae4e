/*
 * Renderer state holding map items, an optional selected index and a zoom level.
 */
package unnamed

class MapItemsState(
    val mapItems: List<Any>,
    val selectedItemIndex: Int?,
    val zoomLevel: Float
) : RendererState()
