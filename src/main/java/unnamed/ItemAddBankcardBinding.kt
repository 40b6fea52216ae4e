package unnamed

import android.view.View

/**
 * Binding of the "add a bank card" row (item_add_bankcard): only its root, which takes the click
 * and the shadow outline.
 */
class ItemAddBankcardBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemAddBankcardBinding = ItemAddBankcardBinding(view)
    }
}
