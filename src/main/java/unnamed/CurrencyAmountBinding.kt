package unnamed

import android.view.View
import android.widget.TextView

/**
 * Binding of a currency amount row (item_suggestion): the layout's root is the one text view that
 * shows the formatted amount with its currency.
 */
class CurrencyAmountBinding(
    private val rootView: TextView,
    val textView: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView
}
