/*
 * Layout-change listener that asks a map fragment to recompute its focus rect whenever the watched
 * view is laid out again; kind 0 expects a MapFragment and any other kind a MapLiteFragment.
 */
package unnamed

import android.view.View

import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.view.MapLiteFragment

class FragmentLayoutListener(
    private val fragment: BaseFragment<*>,
    private val kind: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The bounds arguments are ignored, and the cast throws if the fragment does not match the
        // kind.
        when (kind) {
            0 -> {
                val mapFragment = fragment as MapFragment
                mapFragment.updateFocusRect()
            }
            else -> {
                val mapLiteFragment = fragment as MapLiteFragment
                mapLiteFragment.updateFocusRect()
            }
        }
    }
}
