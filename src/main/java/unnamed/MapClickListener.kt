/*
 * Turns clicks on the map screen's controls into view-controller actions, except for one id that
 * starts a location permission request instead.
 */
package unnamed

import android.Manifest
import android.view.View
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment

class MapClickListener(
    @JvmField val mapFragment: MapFragment,
    @JvmField val clickId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickId) {
            0 -> mapFragment.getViewController().dispatch(ZoomInClicked)
            1 -> mapFragment.getViewController().dispatch(ZoomOutClicked)
            2 -> {
                val permissions = listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                // Asks for fine and coarse location together through a task built around the
                // fragment, then starts that task on the next line.
                val task: Completable = ActionTask(PermissionRequestAction(mapFragment, permissions), 1)
                task.start()
            }
            3 -> mapFragment.getViewController().dispatch(ListClicked)
            else -> {
                // Any id above 3 opens search, dispatching SearchClicked with a null argument.
                val controller = mapFragment.getViewController()
                controller.dispatch(SearchClicked(null))
            }
        }
    }
}
