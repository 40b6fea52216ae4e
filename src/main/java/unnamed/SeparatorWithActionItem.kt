/*
 * Binds a separator row whose title shows text with the first occurrence of actionText coloured
 * blue and set in the theme's medium font. When actionText does not occur in text, the title shows
 * text unstyled.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import ru.galnelio.coreui.view.span.CustomTypefaceSpan

class SeparatorWithActionItem(
        val id: String,
        val text: String,
        val actionText: String
) : ListItem2() {

    override fun getLayoutId(): Int = R.layout.item_separator_with_action
    override fun createViewHolder(view: View): ViewBinding = ItemSeparatorBinding.bind(view)

    override fun bind(position: Int, viewBinding: ViewBinding) {
        with(viewBinding as ItemSeparatorBinding) {
            val wholeText = SpannableString(text)
            // indexOf gives -1 when actionText is missing, which the check below skips; an empty
            // actionText matches at 0 and yields zero-length spans.
            val actionStart = text.indexOf(actionText)
            val actionEnd = actionStart + actionText.length

            if (actionStart >= 0) {
                // The movement method is set only when it is not already a LinkMovementMethod, so
                // a recycled title keeps the one it has.
                if (title.movementMethod == null || title.movementMethod !is LinkMovementMethod) {
                    title.movementMethod = LinkMovementMethod.getInstance()
                }

                val colorSpanSelector = ForegroundColorSpan(ContextCompat.getColor(root.context, R.color.blue))
                wholeText.setSpan(colorSpanSelector, actionStart, actionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val assets = root.context.assets
                // Имя файла шрифта берётся из атрибута темы fontMedium
                val typedValue = TypedValue()
                // The attribute must resolve to a string resource holding an asset path;
                // createFromAsset throws if that file is absent, and the typeface is loaded again
                // on every bind.
                root.context.theme.resolveAttribute(R.attr.fontMedium, typedValue, true)
                val fontMediumTypeface = Typeface.createFromAsset(assets, root.context.getString(typedValue.resourceId))
                val mediumTypefaceSpan = CustomTypefaceSpan("", fontMediumTypeface)
                wholeText.setSpan(mediumTypefaceSpan, actionStart, actionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Assigned in every case, so a recycled row never keeps the previous item's text or
            // spans.
            title.text = wholeText
        }
    }
}
