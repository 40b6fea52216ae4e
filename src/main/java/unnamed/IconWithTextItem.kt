package unnamed

import android.view.View
import androidx.annotation.DrawableRes

/**
 * A list row of an icon and a text (the prices panel's schedule and disability notes): [iconRes]
 * the icon, [text] its text, wrapped over several lines when [isMultiline], else on one line;
 * [paddings] switches the row's 8dp padding on. When a [clickHandler] is given, a tap on the row
 * goes to it as an item click with the row's [stableId] (as ClickActionListener kind 25 does).
 */
class IconWithTextItem(
    @DrawableRes val iconRes: Int,
    val text: CharSequence,
    val isMultiline: Boolean = false,
    val paddings: Paddings? = null,
    id: String = DEFAULT_ID
) : IdentifiableItem(id) {

    lateinit var clickHandler: Callback

    companion object {
        /** The id of a row that is not told apart from the other rows by an id of its own. */
        const val DEFAULT_ID: String = "icon_with_text"
    }

    override fun getLayoutRes(): Int = ResourceIds.item_icon_with_text

    override fun createViewBinding(view: View): ViewBinding = IconWithTextBinding.bind(view)

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as IconWithTextBinding
        binding.b.background = DrawableUtils.getDrawable(binding.b.context, iconRes)
        binding.c.text = text
        binding.c.isSingleLine = !isMultiline
        paddings?.let {
            val padding = 8f.dpToPixels(binding.a.context)
            binding.a.setPadding(padding, padding, padding, padding)
        }
        if (::clickHandler.isInitialized) {
            binding.a.setOnClickListener { clickHandler.onItemClick(null, stableId) }
        }
    }

    /** Rows with the same icon and text are the same row. */
    override fun isSameItem(other: DiffItem): Boolean =
        other is IconWithTextItem && other.iconRes == iconRes && other.text == text

    override fun isSameContent(other: DiffItem): Boolean =
        other is IconWithTextItem && other.iconRes == iconRes && other.text == text &&
            other.isMultiline == isMultiline && other.paddings == paddings
}
