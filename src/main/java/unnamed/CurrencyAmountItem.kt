/*
 * Shows an amount and its currency as one list row whose inflated root view is a TextView; bind
 * writes the text into that view.
 */
package unnamed

import android.view.View
import android.widget.TextView
import ru.galnelio.coreui.R

class CurrencyAmountItem(
    val amount: Int,
    val currency: String
) : ListItem2(amount) {

    override fun getLayoutId(): Int = R.layout.item_suggestion

    override fun bind(position: Int, viewBinding: ViewBinding) = with(viewBinding as CurrencyAmountBinding) {
        // For example, 500 and "RUB" give the formatter's text for 500, a space, then "RUB".
        val text = "${PriceFormatter.formatPriceInt(amount)} $currency"
        textView.text = text
    }

    override fun initializeViewBinding(view: View): CurrencyAmountBinding {
        val descView = view as TextView
        // The root TextView fills both binding slots.
        return CurrencyAmountBinding(descView, descView)
    }
}
