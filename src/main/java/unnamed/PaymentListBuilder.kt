/*
 * Turns payments into a flat list of history screen items. Payments with purpose
 * LEGAL_ENTITY_REFILL are dropped, and the rest are bucketed by calendar day in the configured
 * timezone. Each day yields a date separator followed by one item group of its payments. Days run
 * newest first and payments within a day latest first; the result is empty when no payment passes
 * the filter.
 */
package unnamed

import java.util.TreeMap

import ru.garrotor.fedfeaturepaymenthistory.PaymentToPaymentViewModelMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.payment.Payment
import ru.galnelio.domain.entity.payment.PurposeType

class PaymentListBuilder(
    private val paymentToPaymentViewModelMapper: PaymentToPaymentViewModelMapper,
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyProvider,
    private val vrpFormatter: VrpFormatter,
) : PaymentItemsSource {
    override fun buildItems(
        payments: List<Payment>,
        config: Config
    ): ArrayList<Any> {
        val list: ArrayList<Any> = ArrayList()
        // Keys compare with arguments swapped, so iterating the keys runs from the newest day to
        // the oldest.
        val mapPayments = TreeMap<DateTime, MutableList<Payment>>(Comparator<DateTime> { a, b -> b.compareTo(a) })
        val validPayments = payments.filter { it.purpose != PurposeType.LEGAL_ENTITY_REFILL }
        validPayments.forEach { payment ->
            val zone = ZoneIds.d(config.timezone) ?: throw NullPointerException("Zone must not be null")
            val civilFields = DateTime(payment.date, zone)
            // The key is local midnight of the payment's day, so payments at 09:15 and 22:40 on
            // the same day share one bucket.
            val key = DateTime(civilFields.year, civilFields.monthOfYear, civilFields.dayOfMonth, 0, 0, zone)
            // Here list is the day's bucket, not the result list being built.
            val list = mapPayments[key]
            if (list != null) {
                list.add(payment)
            } else {
                mapPayments[key] = mutableListOf(payment)
            }
        }
        val keys = mapPayments.keys

        // Parking cancellations are taken from all days, not only the current one, and each day's
        // mapper call gets its own new ArrayList of them.
        val parkingCancels = validPayments.filter { it.purpose == PurposeType.PARKING_CANCEL }
        keys.forEach { date ->
            list.add(BottomAlignedSeparatorTextItem(title = date.formatLongDate()))
            // Within a day, payments are ordered by date with arguments swapped, which reverses its
            // order: the latest first.
            mapPayments[date]?.sortWith(Comparator { o1, o2 -> compareValues(o2.date, o1.date) })
            val paymentViewModels = paymentToPaymentViewModelMapper.mapPayments(mapPayments.getValue(date), config, ArrayList(parkingCancels), vrpFormatter)
            val itemGroupBuilder = ItemGroupBuilder()

            for (viewModel in paymentViewModels) {
                val item = PaymentHistoryItem(
                    title = viewModel.title ?: "",
                    subtitle = viewModel.subtitleText ?: "",
                    amount = viewModel.moneyAmount,
                    paymentTime = viewModel.paymentTime,
                    id = viewModel.id,
                    resourceManager = resourceManager,
                    currencyProvider = currencyProvider,
                    variant = 1,
                )
                itemGroupBuilder.addItem(item)
            }

            list.add(itemGroupBuilder)
        }

        return list
    }
}
