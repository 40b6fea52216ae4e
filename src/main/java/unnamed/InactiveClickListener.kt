package unnamed

import android.view.View

/**
 * The click listener of a row that can't be chosen now ([kind] 21: a parked vehicle, 22: the add
 * row while vehicles are being chosen): it takes the click so that nothing behind the row gets it.
 */
class InactiveClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
