package unnamed

import android.view.View
import android.widget.TextView

/**
 * Binding of the layout item_section_fines: one fine in the fines section (sum, discount deadline,
 * subtitle and violation details), bound by [FineItem].
 */
class ItemSectionFinesBinding(
    private val rootView: View,
    val tvDiscountInfo: TextView,
    val tvDiscountTime: TextView,
    val tvSum: TextView,
    val tvViolationInfo: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /** Binds the inflated layout; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): ItemSectionFinesBinding = ItemSectionFinesBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.tv_discount_info),
            ViewFinder.requireChildViewById(view, R.id.tv_discount_time),
            ViewFinder.requireChildViewById(view, R.id.tv_sum),
            ViewFinder.requireChildViewById(view, R.id.tv_violation_info),
        )
    }
}
