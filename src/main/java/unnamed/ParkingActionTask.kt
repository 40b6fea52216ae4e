package unnamed

import io.reactivex.functions.BiFunction
import ru.garrotor.fedfeaturepaymenthistory.ComParkingPaymentToPaymentViewModelMapper
import ru.galnelio.domain.entity.abonement.IntervalType
import ru.galnelio.domain.entity.abonement.StartType
import ru.galnelio.domain.entity.comparkingpayment.ComParkingPayment

/**
 * One task of several screens; [kind] picks which, with its captures in [first], [second] and
 * [third].
 * Kind 6 (the abonement payment's CreateSectionDateIntervalsSideEffect through [EffectLambda] 0, a
 * single body: the state, the action, the [ResourceManager]): the date interval section of the
 * abonement, from the state's start time, with the texts the pay step ([ScreenStateEmitter] 1) uses.
 * Kind 21 (the barrier parking payment history's content, [ScreenDataSupplier] 3, a combiner of the
 * paginator's payments and the config: the mapper, the [ResourceManager], the [CurrencyResolver]):
 * the payments loaded so far as the history's rows.
 */
class ParkingActionTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : EmitterSource, BiFunction<Any?, Any?, Any> {

    override fun emit(emitter: Emitter) {
        when (kind) {
            6 -> {
                val state = first as PaymentAbonementState
                val resourceManager = third as ResourceManager
                emitter.onNext(SectionDateIntervalsChangeAction(dateIntervalSection(state, resourceManager)))
            }
            else -> throw IllegalArgumentException("ParkingActionTask: no task of kind $kind")
        }
    }

    /**
     * An abonement that starts today or tomorrow runs from the chosen start time: "from - to", or
     * "from, on N working days" for a working-days abonement. A yesterday-only abonement shows its
     * dates in its own section, and without an abonement there is nothing to show.
     */
    private fun dateIntervalSection(state: PaymentAbonementState, resourceManager: ResourceManager): List<Any> {
        val abonement = state.abonement ?: return emptyList()
        if (abonement.startType == StartType.YESTERDAY_ONLY) {
            return emptyList()
        }
        val dateInterval = if (abonement.intervalType == IntervalType.WORKING_DAYS && abonement.workingDays != 0) {
            val workingDays = abonement.workingDays
            StringBuilder().append(
                resourceManager.getString(
                    StringIds.date_from_to_on_n_day,
                    state.actualStartTime.formatEuDate(),
                    workingDays
                ),
                " ",
                resourceManager.getQuantityString(
                    PluralsRes.worked_day_plurals_abonement,
                    workingDays
                )
            ).toString()
        } else {
            resourceManager.getString(
                StringIds.date_from_to,
                state.actualStartTime.formatEuDate(),
                abonement.getDateEnd(state.actualStartTime)?.formatEuDate()
            )
        }
        return listOf(LeftRightTextAdapter(typeItem = "", leftText = dateInterval, rightText = ""))
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(payments: Any, config: Any): Any = when (kind) {
        21 -> {
            val mapper = first as ComParkingPaymentToPaymentViewModelMapper
            val resourceManager = second as ResourceManager
            val currencyResolver = third as CurrencyResolver
            val loaded = payments as List<ComParkingPayment>
            val items = mapper.mapPayments(loaded).map { viewModel ->
                PaymentHistoryItem(
                    viewModel.title ?: "",
                    viewModel.subtitleText ?: "",
                    viewModel.moneyAmount,
                    viewModel.paymentTime,
                    viewModel.id,
                    resourceManager,
                    currencyResolver,
                    0
                )
            }
            // The paginator asks for pages of COM_PARKING_PAGE_SIZE: an empty list, or one that is
            // not a whole number of pages, ended with a short (last) page.
            PaymentHistoryLoaded(items, loaded.isEmpty() || loaded.size % COM_PARKING_PAGE_SIZE != 0)
        }
        else -> throw IllegalArgumentException("ParkingActionTask: no combiner of kind $kind")
    }

    private companion object {
        /** ComParkingPaymentPaginatorImpl's itemsLimit. */
        const val COM_PARKING_PAGE_SIZE = 10
    }
}
