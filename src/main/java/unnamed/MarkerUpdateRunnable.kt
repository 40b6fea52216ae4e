/*
 * Passes a marker list and zoom level to a map fragment's controller when run: kind 0 treats the
 * fragment as MapFragment and any other kind as MapLiteFragment, and a null controller makes the
 * run do nothing.
 */
package unnamed

import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.view.MapLiteFragment

class MarkerUpdateRunnable(
    val fragment: BaseFragment<*>,
    val markers: ArrayList<TvPoiProducer>,
    val zoomLevel: Float,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (fragment as MapFragment).mapController?.updateMarkers(markers, zoomLevel)
            }

            else -> {
                (fragment as MapLiteFragment).mapController?.updateMarkers(markers, zoomLevel)
            }
        }
    }
}
