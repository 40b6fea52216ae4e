package unnamed

import ru.garrotor.fedfeaturemap.maplite.internal.presentation.view.MapLiteFragment

/** The light map's markers controller, as the marker update names it (as MapFragment's). */
val MapLiteFragment.mapController: MapMarkersController?
    get() = markersController
