/*
 * Builds the UI events for a reservation renewal screen from a RenewalState, and which public
 * constructor was used decides what it builds. In picker mode, subscribe turns the state's
 * duration and the config's minimum, maximum and step values into a BottomSheetDialogConfig and
 * emits a TimePickerEvent. In end mode, it computes the reservation end time and emits a
 * SectionEndTimeChangeAction holding the extension in milliseconds and a one-row section list.
 * Each subscribe call reads the state afresh and emits exactly one event.
 */
package unnamed

import java.util.concurrent.TimeUnit

import ru.galnelio.domain.entity.config.Config

/**
 * The primary constructor is private, so mode can only be MODE_BUTTON or MODE_END, set through the
 * two secondary constructors.
 */
internal class ReservationTimeSource private constructor(
    private val mode: Int,
    private val state: RenewalState,
    private val timeManager: TimeManager,
    private val resourceManager: ResourceManager
) : EmitterSource {
    /**
     * This picker-mode overload differs from the end-mode one only in taking resourceManager
     * before timeManager, so swapping those two arguments at a call site switches the mode.
     */
    constructor(
        state: RenewalState,
        resourceManager: ResourceManager,
        timeManager: TimeManager
    ) : this(MODE_BUTTON, state, timeManager, resourceManager)

    constructor(
        state: RenewalState,
        timeManager: TimeManager,
        resourceManager: ResourceManager
    ) : this(MODE_END, state, timeManager, resourceManager)

    override fun subscribe(emitter: Emitter) {
        when (mode) {
            MODE_BUTTON -> {
                val targetInMillis = state.durationInMillis
                // Whole hours of the duration are truncated, so 90 minutes (5,400,000 ms) gives 1.
                val hours =
                    TimeUnit.MILLISECONDS.toMinutes(state.durationInMillis)
                        .let { TimeUnit.MINUTES.toHours(it) }
                        .toInt()
                // These are the minutes left after the whole hours: for 90 minutes, 90 - 60 = 30,
                // so the selected target is 1:30.
                val minute = (
                    TimeUnit.MILLISECONDS.toMinutes(targetInMillis) -
                        TimeUnit.HOURS.toMinutes(hours.toLong())
                    ).toInt()
                val renewalConfig: Config = state.config
                val minReservationTimeInMinutes = renewalConfig.minReservationTime
                // Hour-sized steps use picker mode 2, anything else mode 1
                val readTimeMode =
                    if (renewalConfig.reservationTimeStep == TimeUnit.HOURS.toMinutes(1L)
                            .toInt()
                    ) {
                        2
                    } else {
                        1
                    }
                // Integer division truncates here, so a 480-minute maximum gives 8 hours and the
                // end of the range becomes 8:59.
                val maxReservationHours = renewalConfig.maxReservationTimeInMinutes / 60
                val minReservationHours = when {
                    renewalConfig.minReservationTime / 60 == 0 -> 0
                    else -> renewalConfig.minReservationTime / 60
                }
                val timeZone = renewalConfig.timezone
                // Every target here passes -1 and an empty list, and only the hour and minute
                // arguments vary between them.
                val selectedTarget = TimeTarget.of(-1, hours, minute, listOf())
                val minSelectingTarget = TimeTarget.of(
                    -1,
                    0,
                    minReservationTimeInMinutes,
                    listOf()
                )
                val maxSelectingTarget = TimeTarget.of(
                    -1,
                    maxReservationHours,
                    0,
                    listOf()
                )
                val startTarget = TimeTarget.of(
                    -1,
                    minReservationHours,
                    0,
                    listOf()
                )
                val endTarget = TimeTarget.of(
                    -1,
                    maxReservationHours,
                    59,
                    listOf()
                )
                val hourUnit = resourceManager.getString(R.string.payment_parking_hour_unit)
                val minuteUnit = resourceManager.getString(R.string.payment_parking_minute_unit)
                val formatter = ScheduleTimeFormatterImpl(
                    timeManager,
                    renewalConfig.timezone,
                    resourceManager,
                    listOf(),
                    2
                )
                val config = BottomSheetDialogConfig(
                    timeMode = readTimeMode,
                    timeZone = timeZone,
                    selectedDayAndTimeEntity = selectedTarget,
                    minSelectingDayAndTimeEntity = minSelectingTarget,
                    maxSelectingDayAndTimeEntity = maxSelectingTarget,
                    startRange = startTarget,
                    endRange = endTarget,
                    hourLabel = hourUnit,
                    minuteLabel = minuteUnit,
                    dayAndTimeFormatter = formatter
                )
                emitter.emit(TimePickerEvent(config))
                return
            }
            else -> {
                val startTimeInMillis = state.startTimeInMillis

                // With no chosen duration, the end falls one hour after the start. A chosen
                // duration shorter than the configured minimum is raised to that minimum; for
                // example, 20 minutes against a 30-minute minimum ends 30 minutes after the start.
                val endTimeInMillis = if (state.isDurationSelected) {
                    val target = state.durationInMillis + startTimeInMillis
                    if (state.durationInMillis < state.config.minReservationTimeInMillis) {
                        state.config.minReservationTimeInMillis + startTimeInMillis
                    } else {
                        target
                    }
                } else {
                    TimeUnit.HOURS.toMillis(1L) + startTimeInMillis
                }
                val target = endTimeInMillis - startTimeInMillis
                // When isSameAsNow holds for the end time in the config timezone, the right-hand
                // text shows only the time; otherwise it shows the short date-time form. In both
                // cases the first element is the extension length formatted as a duration.
                val targetEndTime = if (endTimeInMillis.dateTimeInZone(state.config.timezone)
                        .isSameAsNow(timeManager)
                ) {
                    target.dateTimeInZone(state.config.timezone).formatDuration(resourceManager) to
                            endTimeInMillis.dateTimeInZone(state.config.timezone).formatTime()
                } else {
                    target.dateTimeInZone(state.config.timezone).formatDuration(resourceManager) to
                            endTimeInMillis.dateTimeInZone(state.config.timezone).formatDateTimeShort()
                }
                // Duration and end text fill the two arguments of one string resource, which
                // becomes the right-hand text of the row.
                val endLabelValue = resourceManager.getString(
                    RenewalReservationStrings.screen_renewal_reservation_extend_to_value,
                    targetEndTime.first,
                    targetEndTime.second
                )
                val endLabelText =
                    resourceManager.getString(RenewalReservationStrings.screen_renewal_reservation_extend_to)
                val margin = resourceManager.getDimen(DimenRes.default_margin).toInt()
                val right = LeftRightTextAdapter(
                    typeItem = "end",
                    leftText = endLabelText,
                    rightText = endLabelValue,
                    nameFontFamilyLeft = FontIds.rubik_medium,
                    nameFontFamilyRight = FontIds.rubik_semi_bold,
                    marginStartDp = margin,
                    styleLeftText = StyleIds.Text_Primary,
                    styleRightText = StyleIds.ButtonAction_Brand,
                    rightCompoundDrawableIds = CompoundDrawableIds(right = DrawableRes.ic_arrow_bottom)
                )
                val list = mutableListOf<DiffItem>(
                    ShadowSectionAdapterWrapper(right)
                )
                // The emitted length is the end minus the start computed above, so it is at least
                // the configured minimum when a duration was selected, and exactly one hour
                // otherwise.
                emitter.emit(SectionEndTimeChangeAction(endTimeInMillis - startTimeInMillis, list))
            }
        }
    }

    companion object {
        // Time picker dialog
        private const val MODE_BUTTON = 0

        // End time section
        private const val MODE_END = 1
    }
}
