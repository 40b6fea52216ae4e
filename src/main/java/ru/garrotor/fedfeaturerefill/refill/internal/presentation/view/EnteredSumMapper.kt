package ru.garrotor.fedfeaturerefill.refill.internal.presentation.view

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToLong

import ru.galnelio.domain.usecase.locale.GetSystemLanguageUseCase

import unnamed.CurrencyProvider
import unnamed.MoneyFormatter
import unnamed.RefillStringResources
import unnamed.ResourceManager

internal class EnteredSumMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyProvider,
    private val getSystemLanguageUseCase: GetSystemLanguageUseCase
) {

    /** Parses a sum written in the system language's number format into hundredths; 0 if it cannot be parsed. */
    fun parsePriceToCents(price: String): Int {
        // The system language string builds the Locale, so the decimal separator follows it.
        val locale: String = getSystemLanguageUseCase.systemLocaleRepository.getSystemLanguage()

        // Any parse failure yields 0 instead of propagating, so callers cannot tell bad input from
        // zero.
        return try {
            val format = NumberFormat.getInstance(Locale(locale))
            val number = format.parse(price)
            // Example: "12,5" under a comma-decimal locale becomes 12.5, then 1250 hundredths
            // after rounding.
            val priceDouble = number?.toDouble() ?: 0.0
            (priceDouble * 100).roundToLong()
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }.toInt()
    }

    /** The hint under the sum: the account's [balance] after [amount] (both in kopecks) is paid in, with the currency. */
    fun priceWithBalance(amount: Int, balance: Int): String =
        resourceManager.getString(RefillStringResources.refill_fragment_hint_by_sum, MoneyFormatter.format(balance + amount, currencyProvider))
}
