/*
 * Describes one list row that shows a text on the left and a progress spinner on the right. The
 * row inflates item_left_text_right_progress, binds it through its generated binding, and compares
 * itself to other rows with equals and hashCode. The key passed to CostItem is a fixed prefix
 * joined with leftText. Two rows with the same text therefore share a key, while equals still
 * tells them apart by every styling field.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View

class CostCalcItem(
    val leftText: String,
    val textSize: Int?,
    val leftTextColor: Int?,
    val marginTop: Int,
    val marginBottom: Int,
) : CostItem("LeftTextRightProgressAdapter" + leftText) {

    override fun getLayoutId(): Int = R.layout.item_left_text_right_progress

    override fun createViewHolder(view: View): ViewBinding = ItemLeftTextRightProgressBinding.bind(view)

    override fun bindViewHolder(position: Int, viewBinding: ViewBinding) = with(viewBinding as ItemLeftTextRightProgressBinding) {
        // marginTop and marginBottom are applied as vertical padding on the root, not as layout
        // margins, so the space is added inside the root view's bounds.
        root.setPadding(0, marginTop, 0, marginBottom)
        tvLeft.text = leftText
        leftTextColor?.let {
            // leftTextColor is a theme attribute, resolved to a color here
            val typedValue = TypedValue()
            root.context.theme.resolveAttribute(it, typedValue, true)
            tvLeft.setTextColor(typedValue.data)
        }
        nameFontFamilyLeft?.let { font ->
            tvLeft.typeface = Typeface.create(font, Typeface.NORMAL)
        }
        textSize?.let {
            // The size is read as dp, so 14 gives 14 density-independent pixels, and the user's
            // font scale does not change it.
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat())
        }
        val progressColor = TypedValue()
        // The spinner is tinted on every bind from the gray2 theme attribute, multiplied over the
        // drawable's own colors, so it follows the current theme.
        root.context.theme.resolveAttribute(AttrIds.gray2, progressColor, true)
        progressBar.indeterminateDrawable.colorFilter = PorterDuffColorFilter(progressColor.data, PorterDuff.Mode.MULTIPLY)
    }

    /**
     * No partial payload is offered for a changed row.
     */
    override fun getChangePayload(newItem: DiffItem): Any? {
        return null
    }

    val nameFontFamilyLeft: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CostCalcItem) return false
        if (leftText != other.leftText) return false
        if (textSize != other.textSize) return false
        if (leftTextColor != other.leftTextColor) return false
        if (nameFontFamilyLeft != other.nameFontFamilyLeft) return false
        if (marginTop != other.marginTop) return false
        return marginBottom == other.marginBottom
    }

    override fun hashCode(): Int {
        // Combines the same six fields as equals, with the usual 31 multiplier and null counted as
        // 0, so rows that are equal also hash equally.
        var result = leftText.hashCode()
        result = result * 31 + (textSize?.hashCode() ?: 0)
        result = result * 31 + (leftTextColor?.hashCode() ?: 0)
        result = result * 31 + (nameFontFamilyLeft?.hashCode() ?: 0)
        result = result * 31 + marginTop
        result = result * 31 + marginBottom
        return result
    }

    override fun toString(): String {
        return "LeftTextRightProgressAdapter(leftText=$leftText, textSize=$textSize, leftTextColor=$leftTextColor" +
            ", nameFontFamilyLeft=$nameFontFamilyLeft, marginTop=$marginTop, marginBottom=$marginBottom)"
    }

}
