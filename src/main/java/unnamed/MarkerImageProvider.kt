/*
 * Draws a map marker's free-spaces icon as a bitmap. It builds an id from the marker, the center
 * point and the variant.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider

import ru.galnelio.domain.entity.mapitem.MapItem

class MarkerImageProvider(
    private val marker: MapMarker,
    private val centerPoint: Point,
    private val variant: Int,
    private val context: Context
) : ImageProvider() {

    /**
     * Latitude and longitude are joined with no separator between them.
     */
    override fun getId(): String = "${marker.id}_${centerPoint.latitude}${centerPoint.longitude}_$variant"

    override fun getImage(): Bitmap {
        // The marker's data must be a MapItem, or the cast throws.
        val freeSpacesState = (marker.data as MapItem).freeSpacesState
        val image = ScreenKeys.freeSpacesMarker(context, freeSpacesState, false)
        return BitmapUtils.toBitmap(
            24,
            24,
            image
        )
    }
}
