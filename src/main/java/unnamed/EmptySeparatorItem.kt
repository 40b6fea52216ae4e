package unnamed

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptySeparatorItem(
    id: Int = 0,
    val height: Int = 0,
    val width: Int = 0,
    val backgroundAttr: Int? = 0,
    val backgroundColor: Int? = 0,
) : ListItem2(id) {

    override fun getLayoutId(): Int = R.layout.list_item_empty_separator

    override fun createHolder(view: View): ViewHolder = SeparatorItemBinding(view)

    override fun bindViewHolder(position: Int, viewBinding: ViewHolder) {
        val binding = viewBinding as SeparatorItemBinding
        // Height and width are in dp and converted to pixels; zero leaves the current layout
        // params.
        if (height != 0) {
            binding.root.layoutParams = RecyclerView.LayoutParams(
                /* width = */ 1,
                /* height = */ dpToPixels(height, binding.root.context)
            )
        }
        // When both are set, this second assignment replaces the first, so height falls back to 1
        // px.
        if (width != 0) {
            binding.root.layoutParams = RecyclerView.LayoutParams(
                /* width = */ dpToPixels(width, binding.root.context),
                /* height = */ 1
            )
        }
        val attrValue = backgroundAttr
        // A theme attribute has priority over a direct color; zero or null means none.
        if (attrValue != null && attrValue != 0) {
            val context = binding.root.context
            val value = TypedValue()
            // resolveAttribute resolves references, so value.data carries the final color.
            context.theme.resolveAttribute(attrValue, value, true)
            binding.root.setBackgroundColor(value.data)
        } else if (backgroundColor != null && backgroundColor != 0) {
            binding.root.setBackgroundColor(backgroundColor)
        } else if (backgroundColor != null && backgroundColor == 0) {
            binding.root.setBackgroundColor(ColorResolver.getColor(binding.root.context, R.color.white))
        }
    }
}
