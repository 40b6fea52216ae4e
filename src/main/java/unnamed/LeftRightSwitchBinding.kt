package unnamed

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of a row with a label and a switch (item_left_right_switch): the root and the switch.
 * [LeftRightSwitchAdapter] builds it after checking that the row's tv_left exists too.
 */
class LeftRightSwitchBinding(
    private val rootView: ConstraintLayout,
    val switchCompat: SwitchCompat,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
