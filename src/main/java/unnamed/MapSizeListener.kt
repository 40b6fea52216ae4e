/*
 * On each map window size change, calls updateFocusRect on the owner, which is cast to MapFragment
 * for kind 0 and to MapLiteFragment for any other kind; width and height are not forwarded.
 */
package unnamed

import com.yandex.mapkit.map.MapWindow
import com.yandex.mapkit.map.SizeChangedListener
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.view.MapLiteFragment

class MapSizeListener(val owner: BaseFragment<*>, val kind: Int) : SizeChangedListener {
    override fun onMapWindowSizeChanged(mapWindow: MapWindow, width: Int, height: Int) {
        when (kind) {
            0 -> (owner as MapFragment).updateFocusRect()
            else -> (owner as MapLiteFragment).updateFocusRect()
        }
    }
}
