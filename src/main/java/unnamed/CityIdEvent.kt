package unnamed

import android.view.View

/**
 * This carries only the city id, as a String.
 */
class CityIdEvent(
    val cityId: String
) : DragHelperCallback() {

    /** A value under the shared callback base: it never captures a view. */
    override fun tryCaptureView(child: View, pointerId: Int): Boolean = false
}
