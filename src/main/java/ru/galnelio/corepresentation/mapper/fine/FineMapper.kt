/*
 * Turns a domain Fine into display text for fine lists: a subtitle string and a styled amount.
 * getSubtitle takes the first case that matches in a fixed priority and otherwise falls back to
 * getDiscountSubtitle or getStatusText, which are also public. buildAmountText reads a colour from
 * the theme of the passed Context, so it needs a themed context. Strings come from
 * ResourceManager, and prices from PriceFormatter with the injected CurrencyResolver.
 */
package ru.galnelio.corepresentation.mapper.fine

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue

import java.text.SimpleDateFormat

import javax.inject.Inject

import ru.galnelio.domain.entity.fine.Discount
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.entity.fine.FineStatus

import unnamed.AttrIds
import unnamed.CurrencyResolver
import unnamed.PriceFormatter
import unnamed.ResourceManager
import unnamed.StringRes
import unnamed.StoreHelpers.concatThree

/**
 * Маппер для входных данных о штрафах
 * */
class FineMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyResolver
) {

    /**
     * Получить подзаголовок штрафа
     *
     * @param fine - объект штрафа
     * @return подзаголовок штрафа
     */
    fun getSubtitle(fine: Fine): String {

        val discount = fine.cost?.discount

        // Order matters: a pending confirmation wins over PAID, PAID wins over a discount, and a
        // discount wins over the partial-payment check, so a paid fine with a discount still shows
        // its paid date.
        return when {
            fine.isPaymentConfirmationExpected -> resourceManager.getString(StringRes.fine_status_payment_confirmation_is_expected)
            fine.status == FineStatus.PAID -> {
                // The date is shown as day.month.year with zero padding; a null paidDate becomes
                // an empty argument to the format string.
                val paidDate =
                    fine.paidDate?.let { SimpleDateFormat("dd.MM.yyyy").format(it.toDate()) }
                        .orEmpty()
                resourceManager.getString(
                    StringRes.fines_screen_paid_fine_subtitle_format,
                    paidDate
                )
            }
            discount != null -> getDiscountSubtitle(fine, discount)
            // With a null cost both sides are null and therefore equal, so this branch is skipped.
            fine.cost?.restSum != fine.cost?.totalSum && !fine.isPartiallyOrFullyPaid -> {
                resourceManager.getString(StringRes.partially_paid)
            }
            else -> {
                getStatusText(fine = fine)
            }
        }
    }

    /**
     * Maps the status by enum ordinal, so adding or reordering FineStatus constants silently
     * changes the text shown; a null status or any ordinal not listed gives an empty string.
     */
    fun getStatusText(fine: Fine): String {
        // Ветки сгруппированы по порядковому номеру FineStatus
        return when (fine.status?.ordinal) {

            0, 1, 2, 3, 7, 6, 8, 10, 9, 13 -> {
                resourceManager.getString(StringRes.fines_screen_not_paid)
            }
            4, 5 -> {
                resourceManager.getString(StringRes.fines_screen_sent_pristav)
            }
            11 -> {
                resourceManager.getString(StringRes.fines_screen_appealed)
            }
            12 -> {
                resourceManager.getString(StringRes.fines_screen_canceled)
            }
            14 -> {
                resourceManager.getString(StringRes.fine_status_paid)
            }
            15 -> {
                resourceManager.getString(StringRes.fine_status_payment_confirmation_is_expected)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Получить текст скидки
     *
     * @param fine - объект штрафа
     * @param discount - скидка
     * @return текст скидки
     */
    fun getDiscountSubtitle(fine: Fine, discount: Discount): String {
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared; it uses
        // the device default locale.
        val endDateText = SimpleDateFormat("dd.MM.yyyy").format(discount.endDate.toDate())

        return resourceManager.getString(
            StringRes.fines_discount,
            endDateText
        ).let { discountText ->
            if (fine.cost?.restSum != fine.cost?.totalSum && !fine.isPartiallyOrFullyPaid) {
                // Uses the same partial-payment condition as getSubtitle; the partial label is
                // lowercased and appended after a comma, giving "<discount text>, <partial label
                // in lowercase>".
                discountText + ", " + resourceManager.getString(
                    StringRes.partially_paid
                ).lowercase()
            } else {
                discountText
            }
        }
    }

    /**
     * Получить подготовленный текст отображения суммы штрафа
     *
     * @param fine - объект штрафа
     * @param context - контекст для получения цвета из темы
     * @return отформатированный текст суммы
     */
    fun buildAmountText(fine: Fine, context: Context): SpannableStringBuilder {
        val cost = fine.cost
        val discount = cost?.discount

        return if (cost != null) {

            // Paid fines show paidSum, and this takes precedence over any discount.
            if (fine.isPartiallyOrFullyPaid) {
                val price = PriceFormatter.formatPriceSuffix(cost.paidSum, currencyProvider)
                SpannableStringBuilder(price)
            } else if (discount != null) {
                val price = PriceFormatter.formatPriceSuffix(cost.restSum, currencyProvider)
                val discountText =
                    PriceFormatter.formatPriceSuffix(discount.sum.toInt(), currencyProvider)

                val typedValue = TypedValue()
                // Resolves the secondaryText theme attribute and follows references, so
                // typedValue.data holds the colour used in the span below.
                context.theme.resolveAttribute(AttrIds.secondaryText, typedValue, true)

                // The spans cover only [0, price.length), which is the restSum text; for a
                // 7-character price, indices 0–6 get strikethrough and colour, while the space and
                // the discount text stay plain.
                SpannableStringBuilder(concatThree(price, " ", discountText)).apply {
                    setSpan(
                        StrikethroughSpan(),
                        0,
                        price.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(typedValue.data),
                        0,
                        price.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                val price = PriceFormatter.formatPriceSuffix(cost.restSum, currencyProvider)

                SpannableStringBuilder(price)
            }
        } else {
            // A missing cost gives an empty, unstyled builder.
            SpannableStringBuilder()
        }
    }
}
