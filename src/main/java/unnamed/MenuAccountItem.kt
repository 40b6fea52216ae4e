package unnamed

import android.view.View

/**
 * The side menu's account row: the account's [name] and [phone]; a tap opens the account's legal
 * entities.
 */
class MenuAccountItem(
    private val name: String,
    private val phone: String
) : IdentifiableItem("MenuAccountItem") {

    override fun getLayoutId(): Int = R.layout.item_left_right_text

    override fun createBinding(view: View): ViewBinding = ItemLeftRightTextBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        with(viewBinding as ItemLeftRightTextBinding) {
            tvLeft.text = name
            tvLeftSecondary.visibility = View.GONE
            tvRight.text = phone
        }
    }

    override fun isSameContent(other: DiffItem): Boolean =
        other is MenuAccountItem && other.name == name && other.phone == phone
}
