package unnamed

import android.view.View

/**
 * An organisation or corporate account row of the legal entity choice screens: the row's [viewModel]
 * (which a tap hands on) under its [title].
 */
class OrganisationAccountItem(
    val viewModel: Any?,
    private val title: String
) : IdentifiableItem("OrganisationAccountItem$title") {

    override fun getLayoutId(): Int = R.layout.item_text

    override fun createBinding(view: View): ViewBinding = ItemTextBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        (viewBinding as ItemTextBinding).textView.text = title
    }

    override fun isSameContent(other: DiffItem): Boolean = other is OrganisationAccountItem && other.viewModel == viewModel && other.title == title
}
