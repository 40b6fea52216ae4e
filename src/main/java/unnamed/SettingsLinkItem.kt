package unnamed

import android.view.View

/**
 * A settings row that leads elsewhere when tapped (e.g. the profile link of the notification
 * settings): its [itemId], which the screen's click handler matches, and its [text].
 */
class SettingsLinkItem(
    val itemId: String,
    private val text: String
) : IdentifiableItem("SettingsLinkItem$itemId") {

    override fun getLayoutId(): Int = R.layout.item_text

    override fun createBinding(view: View): ViewBinding = ItemTextBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        (viewBinding as ItemTextBinding).textView.text = text
    }

    override fun isSameContent(other: DiffItem): Boolean =
        other is SettingsLinkItem && other.itemId == itemId && other.text == text
}
