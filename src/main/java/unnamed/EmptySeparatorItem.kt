/*
 * Blank separator row for a list, sized, padded and coloured at bind time. Each nonzero dp setting
 * is converted with DimensionUtils.dpToPx and applied to the root view; zero settings leave the
 * view as inflated.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EmptySeparatorItem(
    id: Int = 0,
    val height: Int = 0,
    val width: Int = 0,
    val backgroundAttr: Int? = 0,
    val backgroundColor: Int? = 0,
    val marginStart: Int = 0,
    val paddingStart: Int = 0,
    val paddingTop: Int = 0,
) : ListItem2(id) {

    override fun getLayoutId(): Int = R.layout.list_item_empty_separator

    override fun createViewHolder(view: View): ViewBinding = SeparatorItemBinding(view)

    override fun bindViewHolder(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as SeparatorItemBinding
        // Height alone gives a 1 px wide row; if width is also nonzero, the block below replaces
        // these params, so for example height 8 and width 16 yields a 16 dp by 1 px row.
        if (height != 0) {
            binding.root.layoutParams = RecyclerView.LayoutParams(
                /* width = */ 1,
                /* height = */ DimensionUtils.dpToPx(height, binding.root.context)
            )
        }
        if (width != 0) {
            binding.root.layoutParams = RecyclerView.LayoutParams(
                /* width = */ DimensionUtils.dpToPx(width, binding.root.context),
                /* height = */ 1
            )
        }
        // The start margin and the paddings are in dp too; zero leaves them as they are.
        if (marginStart != 0) {
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart =
                DimensionUtils.dpToPx(marginStart, binding.root.context)
        }
        // Both paddings are rewritten together, so a zero side becomes 0 px here while end and
        // bottom keep their current values.
        if (paddingStart != 0 || paddingTop != 0) {
            val context = binding.root.context
            binding.root.setPaddingRelative(
                DimensionUtils.dpToPx(paddingStart, context), DimensionUtils.dpToPx(paddingTop, context),
                binding.root.paddingEnd, binding.root.paddingBottom
            )
        }
        // Priority: a theme attribute wins, then a nonzero explicit colour, then white when
        // backgroundColor is exactly 0; with no attribute and a null backgroundColor the
        // background is not touched. The defaults (attribute 0, colour 0) therefore give white.
        val attrValue = backgroundAttr
        if (attrValue != null && attrValue != 0) {
            val context = binding.root.context
            val value = TypedValue()
            // References are resolved, and value.data is used directly as the colour, so the
            // attribute must resolve to a colour value.
            context.theme.resolveAttribute(attrValue, value, true)
            binding.root.setBackgroundColor(value.data)
        } else if (backgroundColor != null && backgroundColor != 0) {
            binding.root.setBackgroundColor(backgroundColor)
        } else if (backgroundColor != null && backgroundColor == 0) {
            binding.root.setBackgroundColor(ColorResolver.resolveColor(binding.root.context, R.color.white))
        }
    }
}
