/*
 * Serves two roles chosen by variant. Variant 0 takes two VisibleRegionWithZoom values and returns
 * true only when all four corners and the zoom match exactly. Any other variant takes a view and
 * its window insets. It reads the height of the fragment's draggable panel and passes 0 and that
 * height to the markers controller's setLogoPadding. It then returns the insets.
 */
package unnamed

import ru.garrotor.fedfeaturemap.maplite.internal.presentation.view.MapLiteFragment
import android.view.View
import androidx.core.view.WindowInsetsCompat

class MapLiteFragmentLambda(

    val fragment: MapLiteFragment,

    val variant: Int

) : Function2<Any, Any, Any> {

    override fun invoke(

        p1: Any,

        p2: Any,

    ): Any {
        return when (variant) {

            0 -> {

                val oldRegion = p1 as VisibleRegionWithZoom

                val newRegion = p2 as VisibleRegionWithZoom

                // The doubles are compared exactly, so a corner that moved by even the smallest
                // fraction makes the regions count as different.
                val result = oldRegion.visibleRegion.bottomLeft.latitude == newRegion.visibleRegion.bottomLeft.latitude &&

                    oldRegion.visibleRegion.bottomLeft.longitude == newRegion.visibleRegion.bottomLeft.longitude &&

                    oldRegion.visibleRegion.bottomRight.latitude == newRegion.visibleRegion.bottomRight.latitude &&

                    oldRegion.visibleRegion.bottomRight.longitude == newRegion.visibleRegion.bottomRight.longitude &&

                    oldRegion.visibleRegion.topLeft.latitude == newRegion.visibleRegion.topLeft.latitude &&

                    oldRegion.visibleRegion.topLeft.longitude == newRegion.visibleRegion.topLeft.longitude &&

                    oldRegion.visibleRegion.topRight.latitude == newRegion.visibleRegion.topRight.latitude &&

                    oldRegion.visibleRegion.topRight.longitude == newRegion.visibleRegion.topRight.longitude &&

                    oldRegion.zoom == newRegion.zoom

                result
            }

            else -> {

                val view = p1 as View

                val insets = p2 as WindowInsetsCompat

                // Falls back to 0 when the binding or its draggable panel is null.
                val height =

                    (fragment.binding as MapLiteBinding?)?.draggablePanelView?.height ?: 0

                fragment.markersController?.controller?.setLogoPadding(
                    0,
                    height,
                )

                // Returns the insets unchanged.
                insets
            }
        }

    }
}
