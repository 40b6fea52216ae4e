package unnamed

import android.view.View
import androidx.core.view.doOnLayout

/** Runs [action] once this view has been measured and laid out (at once when it already is). */
fun View.waitForMeasure(action: Runnable) {
    doOnLayout { action.run() }
}
