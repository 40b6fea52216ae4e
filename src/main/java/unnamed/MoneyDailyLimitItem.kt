/*
 * Shows one list row about a daily money limit in one of two modes, chosen by isTeaser.
 * initializeViewBinding finds the five required child views and wraps them in
 * ItemSectionMoneyDailyLimitBinding, and bind casts back to that binding and fills it. The teaser
 * mode shows the group with the daily sum and the limit. The other mode hides that group and shows
 * a single tvNoLimits message with the limit. The item id passed to ListItem2 is derived from the
 * flag and both sums.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

/**
 * The id starts from a base of 1231 for teasers or 1237 otherwise, adds dailySum in Int
 * arithmetic, widens to Long, then adds limitSum. For example, a teaser with 500 and 1000 gives
 * 1231 + 500 = 1731, then 2731.
 */
class MoneyDailyLimitItem constructor(val isTeaser:Boolean, val dailySum:Int, val limitSum:Int,
        resourceManager:ResourceManager,
        currencyProvider:CurrencyProvider): ListItem2(((if(isTeaser) 1231 else 1237) + dailySum).toLong() + limitSum) {
    /**
     * Used only to format both sums in bind.
     */
    val currencyProvider:CurrencyProvider

    init{
        this.currencyProvider = currencyProvider
    }

            /**
             * This layout must contain every id that initializeViewBinding looks up.
             */
            public override fun getLayout():Int{ return R.layout.item_section_money_daily_limit}


    /**
     * The cast needs a binding made by initializeViewBinding. Each branch sets the visibility of
     * both the group and tvNoLimits, so binding one mode after the other leaves nothing from the
     * earlier mode showing.
     */
    override fun bind(i: Int, viewBinding:ViewBinding): Unit {
        val binding = viewBinding as ItemSectionMoneyDailyLimitBinding

        val limit = limitSum
        val currency = currencyProvider
        if(isTeaser) {
            val layout = binding.layout
            val context = layout.context
            // Teaser colors come from VrpNormalizer.resolveColor with ColorRes2 values, and the
            // title, count and limit all use alternateText.
            layout.setBackgroundColor(VrpNormalizer.resolveColor(ColorRes2.teaserBackground, context))
            val root = binding.layout
            val string = root.context.getString(StringResourceIds.daily_sum)
            val titleView: TextView = binding.tvMoneyLimitTitle
            titleView.text = string
            val context1 = root.context
            titleView.setTextColor(VrpNormalizer.resolveColor(ColorRes2.alternateText, context1))
            binding.group.visibility = View.VISIBLE
            val dailyText = PriceFormatter.formatPriceSuffix(dailySum, currency)
            val countView: TextView = binding.tvMoneyCount
            countView.text = dailyText
            val context2 = root.context
            countView.setTextColor(VrpNormalizer.resolveColor(ColorRes2.alternateText, context2))
            // from_text takes the formatted limit as its format argument.
            val string1 = root.context.getString(StringResourceIds.from_text, PriceFormatter.formatPriceSuffix(limit, currency))
            val limitView: TextView = binding.tvMoneyLimit
            limitView.text = string1
            val context3 = root.context
            limitView.setTextColor(VrpNormalizer.resolveColor(ColorRes2.alternateText, context3))
            binding.tvNoLimits.visibility = View .GONE
        } else { val layout = binding.layout
            val context = layout.context
            // Here colors are read from theme attributes: resolveAttribute fills a fresh
            // TypedValue, following references, and its data is used as the color.
            val secondaryBackground = ColorRes2.secondaryBackground
                val value = ValueHelpers.newTypedValue(context, "context")
            context.theme.resolveAttribute(secondaryBackground, value, true)
            layout.setBackgroundColor(value.data)
            binding.group.visibility = View.GONE
            val noLimitsView: TextView = binding.tvNoLimits
            noLimitsView.visibility = View.VISIBLE
            val root = binding.layout
            val string = root.context.getString(StringResourceIds.account_not_available_today)
            val titleView: TextView = binding.tvMoneyLimitTitle
            titleView.text = string
            val context1 = root.context
            val secondaryText = ColorRes2.secondaryText
            val value1 = ValueHelpers.newTypedValue(context1, "context")
            context1.theme.resolveAttribute(secondaryText, value1, true)
            titleView.setTextColor(value1.data)
            // Only the limit is shown in this mode; dailySum is not used.
            noLimitsView.text = root.context.getString(StringResourceIds.amount_on_permitted_days,
                PriceFormatter.formatPriceSuffix(limit, currency))
            val context2 = root.context
            val secondaryText1 = ColorRes2.secondaryText
            val value2 = ValueHelpers.newTypedValue(context2, "context")
            context2.theme.resolveAttribute(secondaryText1, value2, true)
            noLimitsView.setTextColor(value2.data)
        }
    }
    /**
     * Looks up the children in a fixed order and stops at the first one missing, so id still holds
     * that id and the error names it. A child of the wrong class, or a root that is not a
     * ConstraintLayout, fails its cast with ClassCastException instead.
     */
    override fun initializeViewBinding(view: View): ViewBinding {
        var id = R.id.group
        val view1 = ViewFinder.findChildViewById<View>(view, id)
        val group = (if (view1 != null) view1 else null) as Group?
        if (group != null) {
            val constraintLayout = view as ConstraintLayout
            id = R.id.tv_money_count
            val view2 = ViewFinder.findChildViewById<View>(view, id)
            val textView = ((if (view2 != null) view2 else null)) as TextView?
            if (textView != null) {
                id = R.id.tv_money_limit
                val view3 = ViewFinder.findChildViewById<View>(view, id)
                val textView2 = ((if (view3 != null) view3 else null))  as TextView?
                if (textView2 != null) {
                    id = R.id.tv_money_limit_title
                    val view4 = ViewFinder.findChildViewById<View>(view, id)
                    val textView3 =
                        ((if (view4 != null) view4 else null)) as TextView?
                    if (textView3 != null) {
                        id = R.id.tv_no_limits
                        val view5 = ViewFinder.findChildViewById<View>(view, id)
                        val textView4 =
                            ((if (view5 != null) view5 else null)) as TextView?
                        if (textView4 != null) {
                            // The root ConstraintLayout is passed twice, and bind reads it back as
                            // binding.layout.
                            val binding = ItemSectionMoneyDailyLimitBinding(
                                constraintLayout, group, constraintLayout, textView,
                                textView2, textView3, textView4
                            )
                            return binding
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        val missingId = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
