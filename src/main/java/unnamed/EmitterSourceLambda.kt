package unnamed

import java.util.concurrent.TimeUnit

import ru.garrotor.corelegalentity.internal.ui.viewmodel.CostToLegalEntityAccountViewModelMapper
import ru.galnelio.domain.entity.legalentity.FailedLimitType
import ru.galnelio.domain.entity.legalentity.LimitSet

/**
 * The legal entity account section of a payment screen ([CostToLegalEntityAccountLambda]): the
 * driver chosen as payer ([PaymentParkingState.paymentAccountId] / [RenewalState.paymentAccountId])
 * looked up in the cost's legal entity drivers, shown as a [LegalEntityAccountViewHolder] with the
 * reason the account can't pay, if any, and sent as [SectionLegalEntityAccountChange]. Kind 24 is
 * the payment parking screen, kind 29 the renewal (where the new time starts at the reservation's
 * end).
 */
class EmitterSourceLambda(
    private val mapper: CostToLegalEntityAccountViewModelMapper,
    private val state: Any,
    private val vrpFormatter: PlateNumberFormatter,
    private val kind: Int
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        val viewModel = when (kind) {
            24 -> {
                val state = state as PaymentParkingState
                val driverId = state.paymentAccountId
                val limitSet = state.legalEntityDrivers
                    .firstOrNull { it.legalEntityDriverInfo?.legalEntityDriverId == driverId }?.limitSet ?: LimitSet()
                val vehicle = state.vehicle
                mapper.mapToViewModel(
                    cost = state.cost.legalEntityDriversCostInfo,
                    driverId = driverId,
                    limitSet = limitSet,
                    remainingSeconds = TimeUnit.MILLISECONDS.toMinutes(state.durationTime).toInt(),
                    timeZone = state.config.timezone,
                    zoneNumber = state.zoneNumber,
                    vrp = if (vehicle != null) vrpFormatter.formatPlate(vehicle.vrp, vehicle.type) else ""
                )
            }
            else -> {
                val state = state as RenewalState
                val reservation = state.currentReservation
                val vehicle = state.vehicle
                mapper.mapToViewModel(
                    cost = state.cost.legalEntityDriversCostInfo,
                    driverId = state.paymentAccountId,
                    limitSet = LimitSet(),
                    remainingSeconds = TimeUnit.MILLISECONDS.toMinutes(state.durationInMillis).toInt(),
                    timeZone = state.config.timezone,
                    zoneNumber = reservation.zoneNumber ?: "",
                    vrp = if (vehicle != null) vrpFormatter.formatPlate(vehicle.vrp, vehicle.type) else reservation.vrp ?: "",
                    isRenewAvailable = true,
                    remainSeconds = state.durationInMillis,
                    resumeBaseMillis = reservation.end
                )
            }
        }
        // The kind of limit that failed for the chosen driver (the renewal's screen picks its message by it).
        val (costInfos, driverId) = when (val state = state) {
            is PaymentParkingState -> state.cost.legalEntityDriversCostInfo to state.paymentAccountId
            else -> (state as RenewalState).cost.legalEntityDriversCostInfo to state.paymentAccountId
        }
        val reason = costInfos.orEmpty().firstOrNull { it.legalEntityDriverInfo?.legalEntityDriverId == driverId }
            ?.failedLimit?.failedLimitType ?: FailedLimitType.UNKNOWN
        val model = LegalEntityAccountModel(viewModel.fullName, viewModel.phoneNumber, viewModel.disableCauseInfo, reason)
        emitter.onSuccess(SectionLegalEntityAccountChange(LegalEntityAccountViewHolder(model)))
    }
}
