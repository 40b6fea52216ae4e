/*
 * Shows a parking's additional-info entries as a vertical column of text lines, each with a start
 * icon picked by its type. The binding is just the row's root view. Each bind empties that root
 * and builds new views from [list], so a reused row never keeps lines from an earlier item.
 */
package unnamed

import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A parking's additional info (its opening hours, its places for the disabled): one line per entry
 * of [list], each with the icon of its type.
 */
class AdditionalInfoListItem(val list: List<AdditionalInfoItem>) : IdentifiableItem("AdditionalInfoListItem") {

    override fun getLayoutId(): Int = R.layout.additional_info_item

    /**
     * The root view is the binding, and bindView casts it to ViewGroup, so the layout's root must
     * be a ViewGroup.
     */
    override fun createBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        val container = viewBinding.root as ViewGroup
        // Without this, binding a recycled row again would stack a second column under the first.
        container.removeAllViews()
        val context = container.context
        val margin = context.resources.getDimensionPixelSize(R.dimen.default_margin)
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        list.forEach { info ->
            val line = TextView(context)
            line.text = info.text
            // Puts half the default margin between the icon and its text.
            line.compoundDrawablePadding = margin / 2
            line.setCompoundDrawablesRelativeWithIntrinsicBounds(iconOf(info.additionalInfoType), 0, 0, 0)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // There is no bottom margin, so consecutive lines are spaced by their top margins
            // only.
            params.setMargins(margin, margin, margin, 0)
            column.addView(line, params)
        }
        container.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * An exhaustive when over the enum, so a new type will not compile until it has an icon.
     */
    private fun iconOf(type: AdditionalInfoType): Int = when (type) {
        AdditionalInfoType.SCHEDULE -> R.drawable.ic_additional_info_schedule
        AdditionalInfoType.DISABILITY -> R.drawable.ic_legend_handicapped
    }

    /**
     * Rows count as having the same content only when their lists are equal element by element.
     */
    override fun isSameContent(other: DiffItem): Boolean = other is AdditionalInfoListItem && other.list == list
}
