package unnamed

/**
 * Formats sums of money given in kopecks, with or without the city's currency; the number formats
 * are those of [PriceFormatter].
 */
object MoneyFormatter {

    /** The sum in rubles, e.g. 1500 gives "15" and 1550 gives "15.50"; no currency. */
    fun format(kopecks: Int): String = PriceFormatter.formatPriceInt(kopecks)

    /** The sum in rubles with grouping and the currency after a space, e.g. "1,500 ₽". */
    fun format(kopecks: Int, currencyProvider: CurrencyResolver): String =
        PriceFormatter.formatPriceWithPrefix(kopecks.toDouble(), " ", currencyProvider)

    /** Whole rubles (kopecks dropped) and the currency after a space. */
    fun formatWholeRublesWithCurrency(kopecks: Int, currencyProvider: CurrencyResolver): String =
        PriceFormatter.formatWholeRublesWithCurrency(kopecks, currencyProvider)

    /** [value] as given, then a space and the currency. */
    fun appendCurrencySpaced(value: String, currencyProvider: CurrencyResolver): String =
        with(PriceFormatter) { value.appendCurrencySpaced(currencyProvider) }
}
