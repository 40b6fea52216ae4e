package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of the monthly money limit row item_section_money_monthly_limit ([MoneyLimitItem], which
 * builds it): the sum left and its title.
 */
class ItemSectionMoneyMonthlyLimitBinding(
    private val rootView: ConstraintLayout,
    val tvMoneyLimit: TextView,
    val tvMoneyLimitTitle: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
