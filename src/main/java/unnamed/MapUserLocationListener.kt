/*
 * Styles the map's user location marker when MapKit adds it. While the controller has a move
 * pending, each marker update moves the map again at the current zoom, unless a gesture is under
 * way.
 */
package unnamed

import androidx.core.content.ContextCompat
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView

internal class MapUserLocationListener(val mapController: YandexMapController) :
    UserLocationObjectListener {

    override fun onObjectAdded(userLocationView: UserLocationView) {

        // One image provider serves both the pin and the arrow, so both show the same image.
        MePinImageProvider(mapController).let { imageProvider ->

            userLocationView.accuracyCircle.also { meCircle ->

                userLocationView.pin.setIcon(imageProvider)
                userLocationView.arrow.setIcon(imageProvider)

                meCircle.fillColor =
                    ContextCompat.getColor(
                        mapController.context,
                        R.color.light_transparent_green
                    )
                // A zero stroke width leaves the accuracy circle as a fill with no outline.
                meCircle.strokeWidth = 0f
            }
        }
    }

    override fun onObjectUpdated(userLocationView: UserLocationView, objectEvent: ObjectEvent) {
        if (mapController.pendingMove) mapController.moveToIfNotGesture(
            mapController.currentZoom,
            null
        )
    }

    /**
     * Removal needs no cleanup here.
     */
    override fun onObjectRemoved(userLocationView: UserLocationView) {}
}
