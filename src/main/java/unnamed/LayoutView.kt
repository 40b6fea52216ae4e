package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The holder of one row of a [BankCardsAdapter]: the row's view binding, and the position and
 * payloads of the adapter's last bind, which the item binds with.
 */
class LayoutView(val viewBinding: ViewBinding) : ItemViewHolder(viewBinding.root) {

    var boundPosition: Int = RecyclerView.NO_POSITION

    var payloads: List<Any> = emptyList()

    /**
     * The row's view.
     */
    val view: View
        get() = viewBinding.root
}
