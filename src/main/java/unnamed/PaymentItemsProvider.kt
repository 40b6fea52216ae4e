/*
 * Turns payments into a flat list for the history screen. It drops legal-entity refills, then
 * groups the rest by calendar day in the config timezone. Each day, newest first, gets a date
 * header followed by that day's payments, also newest first. These rows are mapped through the
 * view-model mapper and wrapped as PaymentHistoryItem. An empty payment list yields an empty
 * result.
 */
package unnamed

import ru.garrotor.fedfeaturepaymenthistory.PaymentToPaymentViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.payment.Payment
import ru.galnelio.domain.entity.payment.PurposeType

class PaymentItemsProvider(
    private val paymentToPaymentViewModelMapper: PaymentToPaymentViewModelMapper,
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyProvider,
    private val vrpFormatter: VrpFormatter,
) : PaymentItemsSource {
    override fun buildItems(
        payments: List<Payment>,
        config: Config
    ): ArrayList<Any> {
        val items = ArrayList<Any>()
        // Keys are midnights, and the descending comparator puts the latest day first.
        val paymentGroups = sortedMapOf<DateTime, MutableList<Payment>>(compareByDescending { it })
        val allFilteredPayments = payments
            .filterNot { payment -> payment.purpose == PurposeType.LEGAL_ENTITY_REFILL }

        for (payment in allFilteredPayments) {
            // The zone is resolved for every payment. A null lookup aborts the whole build with a
            // NullPointerException.
            val zone = ZoneIds.d(config.timezone) ?: throw NullPointerException("Zone must not be null")
            val dateTime = DateTime(payment.date, zone)
            // Truncates the time to local midnight. For example, 23:30 and 00:10 the next day fall
            // under two different headers.
            val date = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, 0, 0, zone)
            // Appends the payment to an existing day group, or falls through to create one.
            val paymentList = paymentGroups[date]?.apply { add(payment) }
            if (paymentList == null) {
                paymentGroups[date] = arrayListOf(payment)
            }
        }

        val dates = paymentGroups.keys
        // Cancellations are collected across all days, not just the current one. Each day's
        // mapping receives a fresh copy of this list.
        val parkingRefunds =
            allFilteredPayments
                .filter { it.purpose == PurposeType.PARKING_CANCEL }

        dates.forEach {
            // Добавление заголовка даты
            items += BottomAlignedSeparatorTextItem(it.formatLongDate())
            val paymentListByDate: MutableList<Payment>? =
                paymentGroups[it]?.apply { sortByDescending { payment -> payment.date } }
            // The key comes from the map's own key set, so the group is present.
            val paymentViewModels = paymentToPaymentViewModelMapper
                .mapPayments(paymentListByDate!!, config, ArrayList(parkingRefunds), vrpFormatter)

            // Добавление платежей за день
            items.addAll(paymentViewModels.map {
                PaymentHistoryItem(
                    title = it.title.orEmpty(),
                    subtitle = it.subtitleText.orEmpty(),
                    amount = it.moneyAmount,
                    paymentTime = it.paymentTime,
                    id = it.id,
                    resourceManager = resourceManager,
                    currencyProvider = currencyProvider,
                    // The list before the redesign: the plain payment row.
                    variant = 0,
                )
            })
        }

        return items
    }
}
