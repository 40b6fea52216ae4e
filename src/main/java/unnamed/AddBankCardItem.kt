/*
 * A list row for adding a bank card that inflates its own layout and gives its root a shadow
 * outline; it binds no data.
 */
package unnamed

import android.view.View

class AddBankCardItem : BindableListItem(1363941231) {
    override fun getLayoutId(): Int = R.layout.item_add_bankcard

    override fun getChangePayload(newItem: DiffItem): Any? {
        return if (newItem is AddBankCardItem) true else null
    }

    /**
     * The outline provider is set once, when the binding is created, rather than on every bind.
     */
    override fun createViewBinding(view: View): ViewBinding = ItemAddBankcardBinding.bind(view).apply {
        root.outlineProvider = ShadowOutlineProvider()
    }

    override fun bind(position: Int, binding: ViewBinding) {
    }

    override fun bindWithPayloads(binding: ViewBinding, position: Int, payloads: List<Any>) {
    }
}
