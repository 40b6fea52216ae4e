package unnamed

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

/**
 * A block of text in a list (a parking's address, subway, description...; a payment account's
 * lines): the text with its margins in px (left, right, top, bottom), the theme attribute of its
 * colour ([attr]) and of its text appearance ([textStyle]), its font and its size in sp. Zero
 * leaves the layout's own value.
 */
class TextBlock(
    val text: CharSequence,
    val id: Int,
    val marginLeft: Int = 0,
    val marginRight: Int = 0,
    val marginTop: Int = 0,
    val marginBottom: Int = 0,
    val attr: Int = 0,
    val textStyle: Int = 0,
    val font: Int = 0,
    val textSize: Int = 0
) : IdentifiableItem("TextBlock$id") {

    override fun getLayoutId(): Int = R.layout.item_text

    override fun createBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        val textView = ViewFinder.requireChildViewById<TextView>(viewBinding.root, R.id.text_view)
        val context = textView.context
        if (textStyle != 0) {
            val value = TypedValue()
            context.theme.resolveAttribute(textStyle, value, true)
            TextViewCompat.setTextAppearance(textView, value.resourceId)
        }
        if (attr != 0) {
            textView.setTextColor(context.resolveColor(attr))
        }
        if (font != 0) {
            textView.typeface = ResourcesCompat.getFont(context, font)
        }
        if (textSize != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        }
        (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
            textView.layoutParams = params
        }
        textView.text = text
    }

    override fun isSameContent(other: DiffItem): Boolean =
        other is TextBlock && other.text.toString() == text.toString() && other.id == id &&
            other.marginLeft == marginLeft && other.marginRight == marginRight &&
            other.marginTop == marginTop && other.marginBottom == marginBottom &&
            other.attr == attr && other.textStyle == textStyle && other.font == font &&
            other.textSize == textSize
}
