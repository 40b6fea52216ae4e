/*
 * Adds and styles map placemarks for parking markers. addPlacemark puts a placemark at the
 * marker's latitude and longitude, keeps the marker as user data, styles it, and only then
 * attaches the tap listener. Styling draws the icon from the marker's state, picks the anchor by
 * item type and sets a fixed z-index.
 */
package unnamed

import android.content.Context
import android.graphics.PointF
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapitem.MapItemType

class ParkingMarkerStyler(
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver,
    private val context: Context
) {

    /**
     * Markers of any type other than 1 get a fresh image provider, anchor and z-index on every
     * call, so the same placemark can be restyled after its marker changes.
     */
    fun applyMarkerStyle(marker: MapMarker, placemarkMapObject: PlacemarkMapObject) {
        // markers of type 1 keep their current icon
        if (marker.markerType != 1) {
            val viewState = marker.state
            val imageProvider = ParkingMarkerImageProvider(marker, viewState, context, resourceManager, currencyProvider)
            placemarkMapObject.setIcon(imageProvider)

            val iconStyle = IconStyle().apply {
                setAnchor(getIconAnchor(marker))
            }

            // Every restyled placemark gets the same z-index of 5.
            val zIndex = 5.0f

            placemarkMapObject.zIndex = zIndex
            placemarkMapObject.setIconStyle(iconStyle)
        } else {
            return
        }
    }

    /**
     * Adds the marker's placemark to [collection] at the marker's point, styled as above; the
     * placemark keeps the marker as its user data and answers taps with [tapListener].
     */
    fun addPlacemark(
        marker: MapMarker,
        collection: MapObjectCollection,
        tapListener: MapObjectTapListener
    ): PlacemarkMapObject {
        val placemark = collection.addPlacemark(Point(marker.latitude, marker.longitude))
        placemark.userData = marker
        applyMarkerStyle(marker, placemark)
        placemark.addTapListener(tapListener)
        return placemark
    }

    /**
     * Reservation items anchor at x 0.5, y 0.81, low on the icon; all others anchor at its centre.
     * The item must be a MapItem or the cast throws.
     */
    private fun getIconAnchor(marker: MapMarker): PointF {
        return if ((marker.item as MapItem).type === MapItemType.RESERVATION) {
            PointF(0.5f, 0.81f)
        } else {
            PointF(0.5f, 0.5f)
        }
    }
}
