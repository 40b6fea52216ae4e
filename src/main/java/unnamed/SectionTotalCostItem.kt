package unnamed

import android.view.View

/**
 * The total-cost section of the completed reservation: one row, the title on the left and the
 * cost with its currency on the right.
 */
data class SectionTotalCostItem(
    val title: String,
    val cost: String
) : ListItem2(SectionTotalCostItem::class.java.simpleName.hashCode()), Item {

    override fun getLayout(): Int = R.layout.item_left_right_text

    override fun createBinding(view: View): ViewBinding = ItemLeftRightTextBinding.bind(view)

    override fun bind(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as ItemLeftRightTextBinding
        binding.tvLeft.text = title
        binding.tvRight.text = cost
    }
}
