package unnamed

import android.view.View

/**
 * Binding of a row layout made of one view, which is its root. [kind] names the layout: 1 is a
 * colour chip of the vehicle colour picker (item_color, a radio button).
 */
class SingleViewBinding(
    private val rootView: View,
    val kind: Int,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
