package unnamed

/** The selected map object (or none) and the region that the map shows with it. */
data class SelectedMapObjectChanged(
    val selectedMapObject: SelectedMapObject?,
    val visibleRegionWithZoom: VisibleRegionWithZoom?,
) : MapLiteAction
