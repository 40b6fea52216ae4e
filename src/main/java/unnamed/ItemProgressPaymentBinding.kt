package unnamed

import android.view.View

/** Binding of the payments list's progress row (item_progress_payment): the row has no views of its own but its root. */
class ItemProgressPaymentBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemProgressPaymentBinding = ItemProgressPaymentBinding(view)
    }
}
