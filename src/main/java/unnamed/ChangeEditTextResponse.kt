/*
 * An edit-text action carrying a price-with-balance string and an integer amount.
 */
package unnamed

data class ResponseChangeEditTextAction(
    val priceWithBalance: String,
    val amount: Int
) : EditTextAction()
