/*
 * The list item shows a label on the left and text on the right in the item_left_right_text
 * layout. Each side can have its own style or fallback color, font and size, along with compound
 * drawables, an optional secondary left line, padding and a vertical offset. getChangePayload
 * compares only the two texts with the new item and puts the results in a Bundle. bindWithPayloads
 * then restyles only the sides whose flag is set. The item id is built from leftText alone, so two
 * items with equal left text share an id.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View

data class LeftRightTextAdapter(
    val typeItem: String,
    private val leftText: String,
    private val rightText: CharSequence,
    val textSize: Int? = null,
    private val textSizeRight: Int? = null,
    private val leftTextColor: Int? = null,
    private val rightTextColor: Int? = null,
    private val nameFontFamilyLeft: Int? = null,
    private val nameFontFamilyRight: Int? = null,
    private val marginTop: Int = 0,
    private val marginBottom: Int = 0,
    private val styleLeftText: Int? = null,
    private val styleRightText: Int? = null,
    private val clickListener: View.OnClickListener? = null,
    private val leftCompoundDrawableIds: CompoundDrawableIds = CompoundDrawableIds(),
    private val rightCompoundDrawableIds: CompoundDrawableIds = CompoundDrawableIds(),
    private val translationY: Float = 0.0f,
    private val leftTextSecondary: CharSequence? = null,
    private val marginStartDp: Int = 0,
    private val marginEndDp: Int = 0,
    private val rightTextPadding: Float? = null
) : IdentifiableItem("LeftRightTextAdapter${leftText}") {
    override fun getLayoutRes(): Int = R.layout.item_left_right_text

    override fun bindViewBinding(position: Int, viewBinding: ViewBinding) {
        viewBinding as ItemLeftRightTextBinding
    }

    /**
     * A missing payload, or one that is not a Bundle, sets both flags true, which makes this a
     * full bind.
     */
    override fun bindWithPayloads(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        with (viewBinding as ItemLeftRightTextBinding) {
            val isLeftTextChange = (payloads.takeIf { it.isNotEmpty() }
                ?.firstOrNull() as? Bundle)
                ?.getBoolean("is_left_change", true)
                ?: true
            val isRightTextChange = (payloads.takeIf { it.isNotEmpty() }
                ?.firstOrNull() as? Bundle)
                ?.getBoolean("is_right_change", true)
                ?: true

            // The secondary line, translation and padding are applied on every bind, whatever the
            // flags say. A null secondary text hides its view.
            leftTextSecondary.apply {
                tvLeftSecondary.text = this
                tvLeftSecondary.visibility = if (this != null) View.VISIBLE else View.GONE
            }

            container.translationY = translationY
            // These values go straight to setPadding, which takes pixels.
            container.setPadding(marginStartDp, marginTop, marginEndDp, marginBottom)

            if (isLeftTextChange) {
                tvLeft.apply {
                    text = leftText
                    setCompoundDrawablesWithIntrinsicBounds(
                        leftCompoundDrawableIds.left?.let { loadDrawable(it, root.context) },
                        leftCompoundDrawableIds.top?.let { loadDrawable(it, root.context) },
                        leftCompoundDrawableIds.right?.let { loadDrawable(it, root.context) },
                        leftCompoundDrawableIds.bottom?.let { loadDrawable(it, root.context) }
                    )
                    // Once a style is given, only the font family is applied over it;
                    // leftTextColor and textSize are then ignored.
                    if (styleLeftText != null) {
                        setTextAppearance(styleLeftText)
                        nameFontFamilyLeft?.let { font ->
                            typeface = TypefaceLoader.load(font, root.context)
                        }
                    } else {
                        setTextAppearance(StyleIds.SmallMedium)

                        // The color is a theme attribute id. It is resolved through the current
                        // theme, and the resolved data is used as the color.
                        leftTextColor?.let { textColor ->
                            val value = TypedValue()
                            root.context.theme.resolveAttribute(textColor, value, true)
                            setTextColor(value.data)
                        }
                        nameFontFamilyLeft?.let { font ->
                            typeface = TypefaceLoader.load(font, root.context)
                        }
                        this@LeftRightTextAdapter.textSize?.let {
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
                        }
                    }
                }
            }
            if (isRightTextChange) {
                tvRight.apply {
                    // The listener is set on every bind, so a recycled view drops any earlier one;
                    // without one the text stays unclickable, so a tap on it reaches the row.
                    setOnClickListener(clickListener)
                    isClickable = clickListener != null
                    // A padding (px) around the right text widens its tap area.
                    rightTextPadding?.let { setPadding(it.toInt(), it.toInt(), it.toInt(), it.toInt()) }
                    text = rightText
                    setCompoundDrawablesWithIntrinsicBounds(
                            rightCompoundDrawableIds.left?.let { loadDrawable(it, root.context) },
                            rightCompoundDrawableIds.top?.let { loadDrawable(it, root.context) },
                            rightCompoundDrawableIds.right?.let { loadDrawable(it, root.context) },
                            rightCompoundDrawableIds.bottom?.let { loadDrawable(it, root.context) }
                    )
                    // Only a SpannableStringBuilder gets LinkMovementMethod, which lets clickable
                    // spans in it respond to taps.
                    if (rightText is SpannableStringBuilder) {
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                    if (styleRightText != null) {
                        setTextAppearance(styleRightText)
                        nameFontFamilyRight?.let { font ->
                            typeface = TypefaceLoader.load(font, root.context)
                        }
                    } else {
                        setTextAppearance(StyleIds.SmallRegular)

                        rightTextColor?.let { textColor ->
                            val value = TypedValue()
                            root.context.theme.resolveAttribute(textColor, value, true)
                            setTextColor(value.data)
                        }
                        nameFontFamilyRight?.let { font ->
                            typeface = TypefaceLoader.load(font, root.context)
                        }
                        // With no right size given, the text falls back to 6 sp.
                        textSizeRight?.let {
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())
                        } ?: setTextSize(TypedValue.COMPLEX_UNIT_SP, 6f)
                    }
                }
            }
        }
    }

    /**
     * The translation is set here and again on each bind, so a recycled view picks up this item's
     * value.
     */
    override fun createViewBinding(view: View): ViewBinding {
        return ItemLeftRightTextBinding.bind(view).apply {
            container.translationY = translationY
        }
    }

    companion object {
        const val VERSION = 0

        private fun loadDrawable(resId: Int, context: Context): Drawable? {
            return DrawableUtils.getDrawable(
                context,
                resId
            )
        }
    }

    /**
     * Only the texts are compared, so a change to colors, styles or drawables alone gives both
     * flags false, and those views keep their earlier look.
     */
    override fun getChangePayload(newItem: DiffItem): Any? {
        return if (newItem is LeftRightTextAdapter) {
            Bundle().apply {
                putBoolean("is_left_change", newItem.leftText != leftText)
                putBoolean("is_right_change", newItem.rightText != rightText)
            }
        } else null
    }
}
