/*
 * Turns one (state, action) pair of the completed reservation screen into a Single of the next
 * action. [invoke] casts the state to CompletedReservationState and branches on [kind]; any kind
 * other than 4, 5 or 6 takes the update path. The two captures are read as different types on each
 * path, so a kind must always be built with the captures its branch casts to. Kinds 5 and 6 build
 * their result inside Single.fromCallable, so the button or screen is built only on subscription,
 * and a failure there arrives as the Single's error.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import io.reactivex.Completable
import io.reactivex.Single
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.legalentity.FailedLimitType
import ru.galnelio.domain.entity.reservation.UpdatedCost
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationEndedTodayDurationAndNewCostUseCase

/**
 * The completed reservation store's effects of (state, action) that need two dependencies;
 * [kind] picks the effect: 4 the new cost of the changed reservation (GetUpdatedCostBindActionSource),
 * 5 the button section (CreateSectionBtnSideEffect), 6 the "parking fixed" screen
 * (MapToOpenParkingFixedActionSideEffect), 7 the update of the reservation
 * (MapToUpdateReservationActionSideEffect).
 */
class ReservationChangeLambda(
    private val capture1: Any?,
    private val capture2: Any?,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p1 as CompletedReservationState
        return when (kind) {
            4 -> newCost(state, p2 as RequestCost)
            5 -> Single.fromCallable<Any> { SetSectionBtn(button(state)) }
            6 -> Single.fromCallable<Any> { openParkingFixed(state) }
            else -> {
                // The chosen payment method is kept for the next payment, then the change is sent.
                val save = state.payMethodWrapper?.let {
                    (capture1 as SaveSelectedPaymentMethodUseCase).savePayMethod(it)
                } ?: Completable.complete()
                // A failing save ends the chain with its error before the update is sent; with no
                // pay method wrapper the completed Completable leads straight to the update.
                save.andThen(EmitterSingle(TaskDispatcher(state, capture2, 2), 0))
            }
        }
    }

    /**
     * The cost of the reservation with its new vehicle and zone, for the reservation's own duration
     * (whole minutes), as [SetNewCostAndDuration].
     */
    private fun newCost(state: CompletedReservationState, action: RequestCost): Single<Any> {
        // On this path capture1 is the cost use case and capture2 the resource manager.
        val useCase = capture1 as GetReservationEndedTodayDurationAndNewCostUseCase
        val resourceManager = capture2 as ResourceManager
        val reservation = action.reservation
        val vehicle = action.newVehicle
        // The new vehicle or zone, when chosen, replaces the reservation's own; otherwise the
        // reservation's plate, zone and vehicle type are sent unchanged.
        val params = ReservationParams2(
            reservation.id,
            reservation.start,
            vehicle?.vrp ?: reservation.vrp,
            action.newZone?.number ?: reservation.zoneNumber,
            vehicle?.type ?: VehicleType.fromString(reservation.vehicleType)
        )
        // Milliseconds to whole minutes with Math.rint, which rounds halves to even: 5,430,000 ms
        // is 90.5 and gives 90, while 5,490,000 ms is 91.5 and gives 92.
        val duration = Math.rint(reservation.duration.toDouble() / 60000).toInt()
        // The minutes are the argument of the chained call, and its result is read as a Single
        // whose item is a DurationAndNewCost.
        @Suppress("UNCHECKED_CAST")
        val cost = ChainedFunction(useCase, params, 17).invoke(duration) as Single<Any>
        return cost.map<Any> {
            val result = it as DurationAndNewCost
            val newCost = result.newCost
            val failedLimit = newCost?.failedLimit
            val unchanged = action.newVehicle == null && action.newZone == null
            // The first match wins, so a zero duration or no change gives NO_CHANGES even with a
            // failed limit. A failed limit comes before the price check. Example with a new zone:
            // a new sum of 200 against an old 150 gives EXTRA_PAYMENT_REQUIRED, and 100 gives
            // UNKNOWN.
            val stateType = when {
                unchanged || result.duration == 0 -> CostStateType.NO_CHANGES
                failedLimit != null -> CostStateType.UNKNOWN
                newCost != null && newCost.sum > reservation.sum -> CostStateType.EXTRA_PAYMENT_REQUIRED
                else -> CostStateType.UNKNOWN
            }
            // A message is read only when a limit failed; its type picks the resource key, and any
            // type not listed falls to the "other" key.
            val errorMessage = if (failedLimit == null) "" else resourceManager.getString(
                when (failedLimit.failedLimitType) {
                    FailedLimitType.ZONE_NUMBER -> ResourceKeysCompleted.failed_limit_ended_today_zone_number
                    FailedLimitType.SCHEDULE -> ResourceKeysCompleted.failed_limit_ended_today_schedule
                    FailedLimitType.VRP -> ResourceKeysCompleted.failed_limit_ended_today_vrp
                    FailedLimitType.MONEY -> ResourceKeysCompleted.failed_limit_ended_today_money
                    else -> ResourceKeysCompleted.failed_limit_ended_today_payment_not_available_other
                }
            )
            SetNewCostAndDuration(newCost, result.duration, stateType, errorMessage)
        }
    }

    /**
     * The apply button: active once the cost of a change is known and the conditions are
     * confirmed; a click goes to the screen's button flow ([ReservationBtnClick]).
     */
    private fun button(state: CompletedReservationState): ButtonWithSubtitleItem {
        // On this path capture1 is the resource manager and capture2 the flow that takes the
        // click.
        val resourceManager = capture1 as ResourceManager
        val clicks = capture2 as ChangesFlow
        // Example: conditions confirmed, cost not yet updated and stateType EXTRA_PAYMENT_REQUIRED
        // or UNKNOWN give an active button; NO_CHANGES or PAGE_LOADING always disable it.
        val active = state.isEnabledConfirmationOfCondition && !state.isUpdatedCost &&
            state.stateType != CostStateType.NO_CHANGES && state.stateType != CostStateType.PAGE_LOADING
        val title = resourceManager.getString(
            if (state.stateType == CostStateType.EXTRA_PAYMENT_REQUIRED) ResourceKeysCompleted.fixparking_completed_reservation_payment
            else ResourceKeysCompleted.fixparking_completed_reservation_apply
        )
        // Both click paths emit the same action, and the result of tryEmit is not checked.
        val callback = object : Callback {
            override fun onItemClick(item: Any?, id: String) {
                clicks.tryEmit(ReservationBtnClick)
            }

            override fun onClick(item: Any?) {
                clicks.tryEmit(ReservationBtnClick)
            }
        }
        return ButtonWithSubtitleItem(
            "completed_reservation_btn",
            title,
            if (active) ButtonStyle.ACTIVE_WITH_SHADOW else ButtonStyle.DISABLE,
            callback
        )
    }

    /** The "parking fixed" screen: the reservation before and after its change. */
    private fun openParkingFixed(state: CompletedReservationState): OpenParkingFixed {
        val resourceManager = capture1 as ResourceManager
        val vrpFormatter = capture2 as PlateNumberFormatter
        // The state must hold a reservation here; a null one throws, and on kind 6 that becomes
        // the Single's error.
        val reservation = state.reservation!!
        val newVehicle = state.newVehicle
        val newCost: UpdatedCost? = state.newCost
        val oldType = VehicleType.fromString(reservation.vehicleType)
        // Missing new values become empty strings. A new plate is formatted with the new vehicle's
        // type or, when it has none, the old type. The duration falls back to the reservation's
        // own, rounded to minutes as in newCost.
        return OpenParkingFixed(
            header = resourceManager.getString(ResourceKeysCompleted.fixparking_completed_reservation_fixed_parking),
            footer = if (state.isNeedMapToOpenParkingFixedBySms)
                resourceManager.getString(ResourceKeysCompleted.fixparking_completed_reservation_await_sms) else null,
            oldVrp = vrpFormatter.formatPlate(reservation.vrp, oldType),
            newVrp = newVehicle?.vrp?.let { vrpFormatter.formatPlate(it, newVehicle.type ?: oldType) } ?: "",
            oldZone = reservation.zoneNumber,
            newZone = state.newZone?.number ?: "",
            oldSum = reservation.sum,
            newSum = newCost?.sum,
            start = reservation.start,
            durationMinutes = state.newDuration ?: Math.rint(reservation.duration.toDouble() / 60000).toInt(),
            isPaid = true,
            legalEntityFullName = newCost?.legalEntity?.fullName ?: ""
        )
    }
}

/** The completed reservation's apply button was pressed (ClickBtnActionSource hands it to the store). */
object ReservationBtnClick : BaseAction4()
