/*
 * List item that shows a minimum amount in the item_pay_extra layout. createBinding checks the
 * inflated view for the guideline and then the min-amount TextView. bind casts to the resulting
 * ItemPayExtraBinding and writes amount, formatted by PriceFormatter, into a localized string.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

class MinAmountItem(@JvmField val amount: Int) : IdentifiableItem() {
    override fun getLayoutId(): Int {
        return AppLayouts.item_pay_extra
    }

    override fun bind(position: Int, viewBinding: ViewBinding) {
        (viewBinding as ItemPayExtraBinding).tvMinAmount.text = viewBinding.root.resources.getString(
            AppStrings.screen_renewal_reservation_min_amount,
            PriceFormatter.formatPriceInt(amount)
        )
    }

    override fun createBinding(view: View): ViewBinding {
        val layout = view as ConstraintLayout
        // Id of the view that is checked last; reported when it is missing
        var missingId = AppIds.guideline_pay_extra
        // The guideline is only checked for presence. If it or the TextView is absent, missingId
        // still holds the id that failed, so the exception names that exact view.
        if ((BindingViews.findChildViewById(view, missingId) as Guideline?) != null) {
            missingId = AppIds.tv_min_amount
            val tvMinAmount = BindingViews.findChildViewById(view, missingId) as TextView?
            if (tvMinAmount != null) {
                return ItemPayExtraBinding(layout, tvMinAmount)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
