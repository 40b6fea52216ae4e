/*
 * Formats kopeck amounts as ruble strings with currency text from a CurrencyResolver, and formats
 * meter distances with localized unit strings. Most functions divide by 100 and then pick either a
 * whole-number form or a two-decimal form. formatRubles uses the shared DecimalFormat fields with
 * grouping, while the others use String.format in the default locale. Currency is attached through
 * appendCurrency, which puts the given prefix before the resolver's currency.
 */
package unnamed

import android.content.Context
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.floor

object PriceFormatter {
    /**
     * #,###.## groups thousands and drops trailing fraction zeros, while #,##0.00 always shows two
     * decimals.
     */
    private val decimalNumberFormat: DecimalFormat = DecimalFormat("#,###.##")
    private val kopecksNumberFormat: DecimalFormat = DecimalFormat("#,##0.00")

    fun formatPriceDouble(kopecks: Double): String {
        val priceInRubles = kopecks / 100.0
        // Whole amounts drop the decimals: 15000 kopecks gives 150, while 15050 gives 150.50 in a
        // dot-decimal locale.
        return if (floor(priceInRubles) != priceInRubles) {
            "%.2f".format(priceInRubles)
        } else {
            priceInRubles.toInt().toString()
        }
    }

    fun formatPriceInt(kopecks: Int): String {
        val priceInRubles = kopecks.toDouble() / 100.0
        return if (floor(priceInRubles) != priceInRubles) {
            "%.2f".format(priceInRubles)
        } else {
            priceInRubles.toInt().toString()
        }
    }

    private fun appendCurrency(
            value: String,
            currencyProvider: CurrencyResolver
    ): String {
        return value + currencyProvider.getCurrency()
    }

    fun formatPriceWithCurrency(
            kopecks: Int,
            currencyProvider: CurrencyResolver
    ): String {
        // Always two decimals, even for whole amounts: 15000 kopecks becomes 150.00, a space, then
        // the currency.
        val value = "%.2f".format(kopecks / 100.0)
        return value.appendCurrencySpaced(currencyProvider)
    }

    fun formatDistance(meters: Int, context: Context): String {
        // Kilometers are rounded up to one decimal, so 1234 m gives 1.3 and 2000 m gives 2; below
        // 1000, meters print unchanged.
        return if (meters >= 1000) {
            val decimalFormat = DecimalFormat("#.#")
            decimalFormat.roundingMode = RoundingMode.CEILING
            decimalFormat.format(meters.toFloat() / 1000) + " " +
                    context.getString(R.string.kilometer_abbreviation)
        } else {
            meters.toString() + " " +
                    context.getString(R.string.meter_abbreviation)
        }
    }

    fun formatRubles(priceInKopecks: Double): String {
        val ruble = priceInKopecks / 100
        // 123456 kopecks is 1234.56 and prints as 1,234.56, while 150000 is whole and prints as
        // 1,500 in an English-style locale.
        return if (floor(ruble) != ruble) {
            kopecksNumberFormat.format(ruble)
        } else {
            decimalNumberFormat.format(ruble)
        }
    }

    fun formatWholeRublesWithCurrency(
            kopecks: Int,
            currencyProvider: CurrencyResolver
    ): String {
        // Rounds down to whole rubles: 15099 kopecks gives 150, a space, then the currency alone,
        // since the prefix is empty.
        return "${floor(kopecks / 100.0).toInt()} ${appendCurrency("", currencyProvider)}"
    }

    fun formatPriceRange(
            from: Int,
            to: Int,
            resourceManager: ResourceManager,
            currencyProvider: CurrencyResolver
    ): String {
        return when {
            // Zero to zero reads as the localized free string; an equal nonzero pair shows one
            // price, and a range such as 10000 to 25000 shows 100 - 250 with the currency once,
            // trimmed.
            from == to && from == 0 -> resourceManager.getString(R.string.free)
            from == to -> formatPriceWithPrefix(from.toDouble(), " ", currencyProvider)
                    .trim()
            else ->
                (
                        formatRubles(from.toDouble()) +
                                " - " +
                                formatRubles(to.toDouble()) +
                                appendCurrency(" ", currencyProvider) +
                                " "
                        ).trim()
        }
    }

    fun formatPriceWithPrefix(
            value: Double,
            prefixBeforeCurrency: String,
            currencyProvider: CurrencyResolver
    ): String {
        // prefixBeforeCurrency sits between the number and the currency text.
        return formatRubles(value) + appendCurrency(prefixBeforeCurrency, currencyProvider)
    }

    fun formatPriceSuffix(
            value: Int,
            currencyProvider: CurrencyResolver
    ): String {
        return formatPriceDouble(value.toDouble()) + appendCurrency("", currencyProvider)
    }

    /**
     * The extension is declared inside the object, so it is only callable where PriceFormatter's
     * members are in scope.
     */
    fun String.appendCurrencySpaced(
            currencyProvider: CurrencyResolver
    ): String {
        return this + appendCurrency(" ", currencyProvider)
    }
}
