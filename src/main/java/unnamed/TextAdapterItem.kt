/*
 * Shows a CharSequence in the item_text layout's TextView, styled either from a text appearance
 * resource or from separate color, size and font values, and then sets the root view's margins.
 * Equality and hash use only text and itemId, so items that differ only in styling or margins
 * compare equal.
 */
package unnamed

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.FontRes
import androidx.constraintlayout.widget.ConstraintLayout

class TextAdapterItem(
    val text: CharSequence,
    val itemId: Int = 0,
    val marginStart: Int = 0,
    val marginEnd: Int = 0,
    val marginTop: Int = 0,
    val marginBottom: Int = 0,
    @AttrRes
    val textColorAttr: Int? = null,
    @FontRes
    val fontRes: Int? = null,
    val textSizeSp: Int? = null,
    val textAppearanceRes: Int? = null
) : IdentifiableItem(itemId.toLong().toString()) {

    override fun getLayoutRes(): Int = R.layout.item_text

    override fun equals(other: Any?) = this === other || other is TextAdapterItem && text == other.text && itemId == other.itemId

    override fun hashCode() = 31 * text.hashCode() + itemId.hashCode()

    override fun bindViewBinding(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as ItemTextBinding
        val textView = binding.textView
        textView.text = text
        if (text is Spanned) {
            // LinkMovementMethod lets spans in Spanned text respond to taps. For plain text, the
            // view keeps whatever movement method it already had.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.root.apply {
            // The separate attributes are also applied when a text appearance is set without a font
            textAppearanceRes?.let {
                // When a text appearance is given, only fontRes is applied on top of it;
                // textColorAttr and textSizeSp are ignored.
                textView.setTextAppearance(it)
                fontRes?.let {
                    textView.setTypeface(FontUtils.loadTypeface(fontRes, context))
                }
            } ?: run {
                textColorAttr?.let {
                    val tv = ValueHelpers.newTypedValue(context, "context")
                    // With resolveRefs set to true, references are followed, and tv.data is then
                    // used directly as the color value.
                    context.theme.resolveAttribute(it, tv, true)
                    textView.setTextColor(tv.data)
                }
                textSizeSp?.let {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
                }
                fontRes?.let {
                    textView.setTypeface(FontUtils.loadTypeface(fontRes, context))
                }
            }
            // setMargins takes left, top, right and bottom, so marginStart and marginEnd land on
            // left and right whatever the layout direction.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(
                    marginStart,
                    marginTop,
                    marginEnd,
                    marginBottom
                )
            }
        }
    }

    override fun createBinding(view: View) = ItemTextBinding.bind(view)
}
