package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of the layout item_pay_extra: the pay-extra list item with the minimum amount's text.
 * Its item finds the views and hands them over.
 */
class ItemPayExtraBinding(
    private val rootView: ConstraintLayout,
    val tvMinAmount: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
