package unnamed

/**
 * This amount in kopecks as a price with two decimals and the currency after a space (see
 * [PriceFormatter.formatPriceWithCurrency]).
 */
fun Int.formatPriceWithCurrency(currencyProvider: CurrencyResolver): String =
    PriceFormatter.formatPriceWithCurrency(this, currencyProvider)
