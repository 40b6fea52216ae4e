package unnamed

import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment

/**
 * The map screen's component, held by MapComponentProvider: it injects the map fragment.
 */
interface MapFeatureComponent {
    fun inject(fragment: MapFragment)
}
