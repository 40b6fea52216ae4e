package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

/**
 * Binding of the daily money limit row item_section_money_daily_limit ([MoneyDailyLimitItem],
 * which builds it): the row ([layout], also its root), the group of the sum and the limit, the sum,
 * the limit, the title and the text shown when today is not a permitted day.
 */
class ItemSectionMoneyDailyLimitBinding(
    private val rootView: ConstraintLayout,
    val group: Group,
    val layout: ConstraintLayout,
    val tvMoneyCount: TextView,
    val tvMoneyLimit: TextView,
    val tvMoneyLimitTitle: TextView,
    val tvNoLimits: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
