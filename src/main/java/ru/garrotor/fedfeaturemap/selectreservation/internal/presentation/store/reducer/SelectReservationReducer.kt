/*
 * Reduces a SelectReservationState against one incoming action and returns a new copy; the input
 * state is never mutated. The base Reducer entry point apply forwards to reduce, which picks the
 * fields to change by action type. ReservationDataLoaded and FormattedReservationEnd form a pair:
 * the first raises isUpdateReservationEnd and the second lowers it once the formatted end text
 * arrives. TimerUpdateAction drives the countdown that the view renders, and any action not listed
 * returns an unchanged copy.
 */
package ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.reducer

import javax.inject.Inject
import ru.galnelio.domain.entity.account.VehicleType
import unnamed.DismissAction
import unnamed.ExtendDialogAction
import unnamed.FormattedReservationEnd
import unnamed.HideProgressAction
import unnamed.OpenRenewalReservation
import unnamed.PlateNumberFormatter
import unnamed.Reducer
import unnamed.ReservationActionPayload
import unnamed.ReservationDataLoaded
import unnamed.ResetAction
import unnamed.ResetStateAction
import unnamed.SelectReservationState
import unnamed.SetAmountAction
import unnamed.SetStatusAction
import unnamed.ShowCancelAction
import unnamed.ShowProgressAction
import unnamed.TimerUpdateAction
import unnamed.UpdateTimezone

class SelectReservationReducer @Inject constructor(
    private val vrpFormatter: PlateNumberFormatter
) : Reducer() {

    /**
     * Both arguments must be non-null, because the !! operators throw NullPointerException on
     * null.
     */
    override fun apply(first: Any?, second: Any?): Any? = reduce(first!!, second!!)

    fun reduce(
        state: Any,
        action: Any
    ): Any {
        // Unchecked cast, so passing any other state type throws ClassCastException before an
        // action is looked at.
        val selectReservationState = state as SelectReservationState
        // For SetAmountAction, isReservationIdChanged compares the old id with the new one before
        // the copy. For example, old 5 and new 7 give true, while the same id gives false.
        // DismissAction later resets the flag to false, and ReservationActionPayload turns loading
        // on and clears isClickCancel.
        return when (action) {
            is ReservationDataLoaded -> {
                // The vehicle type string is converted with VehicleType.fromString before it is
                // passed to the plate formatter.
                val formattedVrp = vrpFormatter.formatPlate(action.reservation.vrp, VehicleType.fromString(action.reservation.vehicleType))
                selectReservationState.copy(
                    formattedVrp = formattedVrp,
                    zoneNumber = action.reservation.zoneNumber,
                    vehicle = action.vehicleWithDefaultFlag.vehicle,
                    isDefaultVehicle = action.vehicleWithDefaultFlag.isDefault,
                    reservationId = action.reservation.id,
                    reservationEnd = action.reservation.end,
                    isUpdateReservationEnd = true
                )
            }
            is FormattedReservationEnd -> {
                selectReservationState.copy(
                    formattedReservationEnd = action.formattedReservationEnd,
                    isUpdateReservationEnd = false
                )
            }
            is TimerUpdateAction -> {
                // resetLoading decides whether isLoading is also cleared. Both branches set
                // isTimeChanged, which the view requires before it shows any timer text.
                if (action.resetLoading) {
                    selectReservationState.copy(
                        isLoading = false,
                        timeLeft = action.timeLeft,
                        isTimeChanged = true
                    )
                } else {
                    selectReservationState.copy(
                        timeLeft = action.timeLeft,
                        isTimeChanged = true
                    )
                }
            }
            is UpdateTimezone -> {
                selectReservationState.copy(timezone = action.timezone)
            }
            is ResetAction -> selectReservationState.copy(isLoading = false)
            is ResetStateAction -> selectReservationState.copy(isLoading = false)
            is ShowProgressAction -> selectReservationState.copy(isTapPanel = true)
            is HideProgressAction -> selectReservationState.copy(isTapPanel = false)
            is ExtendDialogAction -> selectReservationState.copy(isClickCancel = true)
            is ShowCancelAction -> selectReservationState.copy(isClickOpenRenewal = true)
            is OpenRenewalReservation -> selectReservationState.copy(isClickOpenRenewal = false)
            is DismissAction -> selectReservationState.copy(isReservationIdChanged = false)
            is SetAmountAction -> selectReservationState.copy(
                reservationId = action.reservationId,
                isReservationIdChanged = selectReservationState.reservationId != action.reservationId
            )
            is ReservationActionPayload -> selectReservationState.copy(isLoading = true, isClickCancel = false)
            is SetStatusAction -> selectReservationState.copy(defaultVehicleColor = action.vehicleColor)
            else -> selectReservationState.copy()
        }
    }
}
