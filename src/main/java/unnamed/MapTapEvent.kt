package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

class MapTapEvent() : MapAction() {
    // The coordinates are accepted but not kept.
    constructor(mapCoordinates: MapCoordinates) : this()

    /**
     * Two distinct instances, neither carrying any data.
     */
    companion object {
        @JvmField
        val defaultState = MapTapEvent()

        @JvmField
        val emptyState = MapTapEvent()
    }
}
