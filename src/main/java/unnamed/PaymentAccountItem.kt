package unnamed

import android.view.View

/**
 * A payment account row of the payment account choice screen: the row's [viewModel] (which a tap
 * hands on) under its [title].
 */
class PaymentAccountItem(
    val viewModel: Any?,
    private val title: String
) : IdentifiableItem("PaymentAccountItem$title") {

    override fun getLayoutId(): Int = R.layout.item_text

    override fun createBinding(view: View): ViewBinding = ItemTextBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        (viewBinding as ItemTextBinding).textView.text = title
    }

    override fun isSameContent(other: DiffItem): Boolean = other is PaymentAccountItem && other.viewModel == viewModel && other.title == title
}
