/*
 * onReset saves the view's elevation. onSlide scales that elevation and the alpha by 1 - |offset|,
 * so an offset of -0.25 gives 0.75.
 */
package unnamed

import android.view.View
import kotlin.math.absoluteValue

class ElevationFadeTransformer : OffsetCalculator {

    var elevation: Float = 0f

    override fun onSlide(child: View, offset: Float) {
        view@ child.elevation = (1f - offset.absoluteValue) * elevation
        child.alpha = 1f - offset.absoluteValue
    }

    override fun onReset(child: View) {
        elevation = child.elevation
    }
}
