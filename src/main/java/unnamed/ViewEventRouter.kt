package unnamed

import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.view.MapLiteFragment
import androidx.fragment.app.Fragment

/**
 * Routes map events to the fragment's view controller; kind decides which fragment type target is
 * cast to. (The input-field events went to InputValueRouter.)
 */
class ViewEventRouter(val target: Fragment, val kind: Int) : MapEventListener {
    /**
     * Kind 0 sends MarkerEvent through MapFragment; any other kind sends OnMarkerClicked through
     * MapLiteFragment.
     */
    override fun onMarkerClick(marker : MapMarker) {
        when (kind) {
            0 -> {
                val fragment = target as MapFragment
                val controller = fragment.viewController
                controller.dispatch(MarkerEvent(marker))
            }
            else -> {
                val fragment = target as MapLiteFragment
                val controller = fragment.viewController
                controller.dispatch(OnMarkerClicked(marker))
            }
        }
    }
}
