package unnamed

import android.view.View

/**
 * A limits row of the legal entity limits screen, showing its [title].
 */
class LimitsItem(
    private val title: String
) : IdentifiableItem("LimitsItem$title") {

    override fun getLayoutId(): Int = R.layout.item_text

    override fun createBinding(view: View): ViewBinding = ItemTextBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        (viewBinding as ItemTextBinding).textView.text = title
    }

    override fun isSameContent(other: DiffItem): Boolean = other is LimitsItem && other.title == title
}
