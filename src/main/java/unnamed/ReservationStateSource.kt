/*
 * Emits one action built from the parking state, chosen by index: 0 sends reservation cost
 * parameters, any other index sends past-reservation limits.
 */
package unnamed

class ReservationStateSource(val state: PaymentParkingState, val index: Int) : EmitterSource {
    override fun subscribe(emitter: ResultEmitter<Any>) = when (index) {
        // Duration goes from milliseconds to minutes rounded half to even, e.g. 90,000 ms gives 2
        // and 150,000 ms also gives 2.
        0 -> {
            // Start time is rounded down to a whole minute.
            emitter.emit(ReservationCostParamsChangeAction2(
                ReservationCostParams(
                    durationM = Math.rint(state.durationTime.toDouble() / 60000).toInt(),
                    inTime = state.beginTimelineDate.timeInMillis / 60000 * 60000,
                    zoneId = state.zoneNumber,
                    vrp = state.vehicle?.vrp,
                    vehicleType = state.vehicle?.type),
                    startTime = state.beginTimelineDate.timeInMillis / 60000 * 60000,
                    isAdaptivePastReservationDurationEnabled = state.config.features?.isAdaptivePastReservationDuration == true
            ))
        }
        else -> {
            // These bounds are raw timeline millis, not cut to whole minutes as in branch 0.
            emitter.emit(PastReservationAction(
                minDate = state.beginTimelineDate.timeInMillis,
                maxDate = state.endTimelineDate.timeInMillis,
                maxResElapsedInterval = state.config.maxReservationTimeInMillis,
                currentTime = state.currentTime,
                isEnabled = state.config.features.isAllowPastReservation
            ))
        }
    }
}
