/*
 * A list item that shows a monthly money limit. Its title names the end day only when showEndDay
 * is set. createViewBinding finds both text views in the inflated layout, and bind then fills them
 * from the item's fields.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The id is the sum of both strings' hash codes plus 1231 or 1237, which are Java's Boolean hash
 * codes for true and false. Items with equal fields therefore get the same id.
 */
class MoneyLimitItem(
    val endDay: String,
    val monthlyLimit: String,
    val showEndDay: Boolean
) : ListItem2(
    (endDay.hashCode() + monthlyLimit.hashCode()).toLong() +
            if (showEndDay) 1231 else 1237
) {

    override fun bind(position: Int, viewBinding: ViewBinding) = with(viewBinding as ItemSectionMoneyMonthlyLimitBinding) {
        if (showEndDay) {
            tvMoneyLimitTitle.text = root.context.getString(StringResourceIds.sum_to, endDay)
        } else {
            tvMoneyLimitTitle.text = root.context.getString(StringResourceIds.sum)
        }
        tvMoneyLimit.text = monthlyLimit
    }

    override fun createViewBinding(view: View): ViewBinding {
        var id = ViewResIds.tv_money_limit
        val tvMoneyLimit = ViewLookup.findChildViewById<View>(view, id) as TextView?
        if (tvMoneyLimit != null) {
            id = ViewResIds.tv_money_limit_title
            val tvMoneyLimitTitle = ViewLookup.findChildViewById<View>(view, id) as TextView?
            if (tvMoneyLimitTitle != null) {
                return ItemSectionMoneyMonthlyLimitBinding(view as ConstraintLayout, tvMoneyLimit, tvMoneyLimitTitle)
            }
        }
        // id still holds the first view ID that could not be found, so the message names the
        // missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutId(): Int = LayoutResIds.item_section_money_monthly_limit
}
