package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of a fine's cost row (item_fine_cost): the root and the cost text. [FineCostItem] builds it
 * after checking that the row's tv_sale and tv_title exist too.
 */
class FineCostViewBinding(
    private val rootView: ConstraintLayout,
    val tvCost: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
