package unnamed

import java.util.concurrent.TimeUnit

/**
 * A section of the completed reservation screen built from its state ([PaymentReservationLambda]'s
 * last branch). Kind 4, the one asked for, is the parking-time row: how long the reservation lasts
 * (the newly chosen duration in minutes once there is one) and when it then ends, the end as a
 * clock time on the current day and with its date on another day, as the parking payment's time
 * row shows it ([TimeOptionsProducer] mode 3). Without a loaded reservation nothing is emitted.
 */
class CompletedReservationProducer(
    private val state: CompletedReservationState,
    private val timeManager: TimeManager,
    private val resourceManager: ResourceManager,
    private val kind: Int,
) : EmitterSource {

    override fun emit(emitter: Emitter) {
        val reservation = state.reservation
        if (reservation == null) {
            emitter.onComplete()
            return
        }
        // The section needs the city's config for its time zone.
        val timeZone = state.config!!.timezone
        val duration = state.newDuration?.let { TimeUnit.MINUTES.toMillis(it.toLong()) }
            ?: (reservation.end - reservation.start)
        val end = reservation.start + duration
        val endTime = end.dateTimeInZone(timeZone)
        val endText = if (endTime.isSameAsNow(timeManager)) endTime.formatTime() else endTime.formatDateTimeShort()
        val value = resourceManager.getFormattedString(
            ResourceKeysCompleted.fixparking_completed_reservation_time_in_parking_value,
            duration.dateTimeInZone(timeZone).formatDuration(resourceManager),
            endText,
        )
        emitter.onNext(
            SetSectionParkingTime(
                LeftRightTextAdapter(
                    typeItem = "parking_time",
                    leftText = resourceManager.getString(ResourceKeysCompleted.fixparking_completed_reservation_parking_time),
                    rightText = value,
                    styleLeftText = StyleIds.Text_Primary,
                    styleRightText = StyleIds.Text_Primary,
                    nameFontFamilyLeft = FontIds.rubik_medium,
                    nameFontFamilyRight = FontIds.rubik_semi_bold,
                    marginTop = resourceManager.getDimensionPixels(DimenRes.default_margin),
                )
            )
        )
        emitter.onComplete()
    }
}
