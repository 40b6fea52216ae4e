/*
 * Builds what a parking reservation screen needs for its start and duration pickers and their
 * summary rows, reading the current ReservationState. The mode given at construction picks the
 * branch: a begin day-and-time picker, a time-only begin picker, a duration picker, or the text
 * row for the resulting end or the chosen start. Every branch works in config.timezone and sends
 * exactly one event per emit call. Nothing is kept between calls; each call reads state and the
 * clock afresh.
 */
package unnamed

import java.util.concurrent.TimeUnit

class TimeOptionsProducer(
    private val state: ReservationState,
    private val timeManager: TimeManager,
    private val resourceManager: ResourceManager,
    // 0 begin options, 1 end options, 2 duration options, 3 end text, any other value the start text
    private val mode: Int,
): EmitterSource {

    /**
     * Takes the managers in the other order and fixes mode to 2, so objects built through this
     * constructor always emit the duration picker configuration.
     */
    constructor(
        state: ReservationState,
        resourceManager: ResourceManager,
        timeManager: TimeManager,
    ) : this(state, timeManager, resourceManager, 2)

    override fun emit(emitter: Emitter) {
        when (mode) {
            //begin
            0 -> {
                //min/max date
                val beginTimelineDate = state.beginTimelineDate
                // begin, end and limit become the selected value, the lower selectable bound and
                // the upper selectable bound of the picker. Their hour and minute in the zone are
                // used, plus their local date for the day index lookup.
                val beginTime = beginTimelineDate.begin
                val endTime = beginTimelineDate.end
                val endTimeWithGap = beginTimelineDate.limit
                val config = state.config
                val timeZone = config.timezone
                val beginHour = beginTime.dateTimeInZone(timeZone).hourOfDay
                val beginMinute = beginTime.dateTimeInZone(timeZone).minuteOfHour
                val endHour = endTime.dateTimeInZone(timeZone).hourOfDay
                val endMinute = endTime.dateTimeInZone(timeZone).minuteOfHour
                val endHourWithGap = endTimeWithGap.dateTimeInZone(timeZone).hourOfDay
                val endMinuteWithGap = endTimeWithGap.dateTimeInZone(timeZone).minuteOfHour
                // Holds one timestamp per selectable day, oldest first. Each keeps the current
                // time of day shifted back by whole days, so only its date matters.
                val datesMills: MutableList<Long> = ArrayList()

                // Each bound gets the index of the list entry whose local date matches its own; a
                // bound whose day is not in the list keeps index 0.
                var beginTimeIndex = 0
                var endTimeIndex = 0
                var endTimeIndexWithGap = 0
                //selectable days, from the earliest allowed one up to today
                for (daysBeforeNow in config.pastReservationDays downTo 0) {
                    // Example: with pastReservationDays 2 the list gets now minus 48 h, now minus
                    // 24 h and now, giving indices 0 to 2, where index 2 is today.
                    val dateMills: Long = timeManager.now - TimeUnit.DAYS.toMillis(daysBeforeNow.toLong())
                    datesMills.add(dateMills)
                    if (dateMills.dateTimeInZone(timeZone).toLocalDate() == beginTime.dateTimeInZone(timeZone).toLocalDate()) {
                        beginTimeIndex = datesMills.lastIndex
                    }
                    if (dateMills.dateTimeInZone(timeZone).toLocalDate() == endTime.dateTimeInZone(timeZone).toLocalDate()) {
                        endTimeIndex = datesMills.lastIndex
                    }
                    if (dateMills.dateTimeInZone(timeZone).toLocalDate() == endTimeWithGap.dateTimeInZone(timeZone).toLocalDate()) {
                        endTimeIndexWithGap = datesMills.lastIndex
                    }
                }

                //min-max time
                val beginTimeDate = TimeTarget.of(beginTimeIndex, beginHour, beginMinute, datesMills)
                val endTimeDate = TimeTarget.of(endTimeIndex, endHour, endMinute, datesMills)
                val endTimeDateWithGap = TimeTarget.of(endTimeIndexWithGap, endHourWithGap, endMinuteWithGap, datesMills)
                // The picker's full range runs from the first listed day at 00:00 to the last
                // listed day, today, at 23:59.
                val minTimeDate = TimeTarget.of(0, 0, 0, datesMills)
                val maxTimeDate = TimeTarget.of(datesMills.lastIndex, 23, 59, datesMills)
                val labelProvider = ScheduleTimeFormatterImpl(
                    timeManager = timeManager,
                    timeZone = timeZone,
                    days = datesMills,
                    variant = 0,
                    resourceManager = resourceManager,
                )
                // Uses timeMode 0 and formatter variant 0 over the day list. The hour separator is
                // ':' with no minute unit, unlike the duration branch, which uses localized unit
                // strings.
                val dialogConfig = BottomSheetDialogConfig(
                    timeMode = 0,
                    timeZone = timeZone,
                    selectedDayAndTimeEntity = beginTimeDate,
                    minSelectingDayAndTimeEntity = endTimeDate,
                    maxSelectingDayAndTimeEntity = endTimeDateWithGap,
                    startRange = minTimeDate,
                    endRange = maxTimeDate,
                    hourLabel = ":",
                    minuteLabel = "",
                    dayAndTimeFormatter = labelProvider,
                )
                emitter.onNext(SetBeginDialogConfig(dialogConfig))
            }
            //end
            1 -> {

                // Takes the same begin, end and limit values as the begin branch, but with an
                // empty day list and day index -1, so only their hour and minute are carried. The
                // configuration still goes out as SetBeginDialogConfig and differs by timeMode 1.
                val beginTimelineDate = state.beginTimelineDate
                val beginTime = beginTimelineDate.begin
                val endTime = beginTimelineDate.end
                val endTimeWithGap = beginTimelineDate.limit
                val config = state.config
                val timeZone = config.timezone
                val beginHour = beginTime.dateTimeInZone(timeZone).hourOfDay
                val beginMinute = beginTime.dateTimeInZone(timeZone).minuteOfHour
                val endHour = endTime.dateTimeInZone(timeZone).hourOfDay
                val endMinute = endTime.dateTimeInZone(timeZone).minuteOfHour
                val endHourWithGap = endTimeWithGap.dateTimeInZone(timeZone).hourOfDay
                val endMinuteWithGap = endTimeWithGap.dateTimeInZone(timeZone).minuteOfHour
                val datesList: List<Long> = emptyList()

                //min-max time
                val beginTimeDate = TimeTarget.of(-1, beginHour, beginMinute, datesList)
                val endTimeDate = TimeTarget.of(-1, endHour, endMinute, datesList)
                val endTimeDateWithGap = TimeTarget.of(-1, endHourWithGap, endMinuteWithGap, datesList)
                val minTimeDate = TimeTarget.of(0, 0, 0, datesList)
                val maxTimeDate = TimeTarget.of(-1, 23, 59, datesList)
                val labelProvider = ScheduleTimeFormatterImpl(
                    timeManager = timeManager,
                    timeZone = timeZone,
                    days = datesList,
                    variant = 0,
                    resourceManager = resourceManager,
                )
                val dialogConfig = BottomSheetDialogConfig(
                    timeMode = 1,
                    timeZone = timeZone,
                    selectedDayAndTimeEntity = beginTimeDate,
                    minSelectingDayAndTimeEntity = endTimeDate,
                    maxSelectingDayAndTimeEntity = endTimeDateWithGap,
                    startRange = minTimeDate,
                    endRange = maxTimeDate,
                    hourLabel = ":",
                    minuteLabel = "",
                    dayAndTimeFormatter = labelProvider,
                )
                emitter.onNext(SetBeginDialogConfig(dialogConfig))
            }

            //duration
            2 -> {
                // durationTime is in milliseconds and is split into whole hours and leftover
                // minutes for the selected value. For example, 5 400 000 ms gives 90 minutes, so
                // startHour 1 and startMinute 30.
                val duration = TimeUnit.MILLISECONDS.toMinutes(state.durationTime)
                val startHour = TimeUnit.MINUTES.toHours(duration).toInt()
                val startMinute = (duration - TimeUnit.HOURS.toMinutes(startHour.toLong())).toInt()

                // A reservation step of exactly 60 minutes gives picker mode 2 and any other step
                // gives mode 1. This value is passed as timeMode below.
                val pickerStep = if (state.config.reservationTimeStep == TimeUnit.HOURS.toMinutes(1).toInt()) 2 else 1
                // The lower bound puts the whole minimum reservation time into the minute slot at
                // hour 0. The upper bound is the maximum as whole hours at minute 0; for example,
                // 480 minutes gives 8.
                val endMinute = state.config.minReservationTime
                val endHour = state.config.maxReservationTimeInMinutes / 60
                // Both branches yield minReservationTime / 60, the whole hours of the minimum: 30
                // minutes gives 0 and 120 gives 2. The range then runs from that hour at minute 0
                // to endHour at minute 59.
                val startHourWithGap = if (state.config.minReservationTime / 60 == 0) 0 else state.config.minReservationTime  / 60

                // Day index -1 and an empty list mark these targets as time-only, since a duration
                // has no date.
                val beginTimeDate = TimeTarget.of(-1, startHour, startMinute, listOf<Long>())
                val endTimeDate = TimeTarget.of(-1, 0, endMinute, listOf<Long>())
                val endTimeDateWithGap = TimeTarget.of(-1, endHour, 0, listOf<Long>())
                val minTimeDate = TimeTarget.of(-1, startHourWithGap, 0, listOf<Long>())
                val maxTimeDate = TimeTarget.of(-1, endHour, 59, listOf<Long>())

                // The duration picker uses formatter variant 1 with no days, plus localized hour
                // and minute unit labels, and goes out as SetEndDialogConfig rather than a begin
                // event.
                val labelProvider = ScheduleTimeFormatterImpl(
                    timeManager = timeManager,
                    timeZone = state.config.timezone,
                    days = emptyList(),
                    variant = 1,
                    resourceManager = resourceManager,
                )
                val dialogConfig = BottomSheetDialogConfig(
                    timeMode = pickerStep,
                    timeZone = state.config.timezone,
                    selectedDayAndTimeEntity = beginTimeDate,
                    minSelectingDayAndTimeEntity = endTimeDate,
                    maxSelectingDayAndTimeEntity = endTimeDateWithGap,
                    startRange = minTimeDate,
                    endRange = maxTimeDate,
                    hourLabel = resourceManager.getString(StringRes.payment_parking_hour_unit),
                    minuteLabel = resourceManager.getString(StringRes.payment_parking_minute_unit),
                    dayAndTimeFormatter = labelProvider,
                )
                emitter.onNext(
                    SetEndDialogConfig(
                        config = dialogConfig,
                    )
                )
            }

            //text end
            3 -> {
                val config = state.config
                val timeZone = config.timezone

                // durationTimeForUi only drives the duration text shown here, while the end time
                // below is computed from durationTime.
                val durationTimeUi = state.durationTimeForUi.dateTimeInZone(timeZone).formatDuration(resourceManager)
                // The end of the paid period is begin plus the duration in milliseconds; for
                // example, begin 10:00 and 5 400 000 ms give 11:30.
                val paymentEndTimeForMonthInfo = state.beginTimelineDate.begin + state.durationTime

                // When isSameAsNow holds for the end, the value shows only its time; otherwise it
                // shows a short date and time.
                val isSameParkingTime = paymentEndTimeForMonthInfo.dateTimeInZone(timeZone).isSameAsNow(timeManager)
                val valueText =
                    if (isSameParkingTime) {
                        resourceManager.getFormattedString(
                            PaymentParkingStrings.payment_parking_time_in_parking_value,
                            durationTimeUi,
                            paymentEndTimeForMonthInfo.dateTimeInZone(timeZone).formatTime(),
                        )
                    } else {
                        resourceManager.getFormattedString(
                            PaymentParkingStrings.payment_parking_time_in_parking_value,
                            durationTimeUi,
                            paymentEndTimeForMonthInfo.dateTimeInZone(timeZone).formatDateTimeShort(),
                        )
                    }
                // The event carries the raw durationTime along with a single row tagged "end",
                // whose right text is the value built above with a downward arrow icon.
                emitter.onNext(
                    SectionEndTimeChangeAction(
                        state.durationTime,
                        mutableListOf(ShadowSectionAdapterWrapper(LeftRightTextAdapter(
                            typeItem = "end",
                            leftText = resourceManager.getString(PaymentParkingStrings.payment_parking_time_in_parking),
                            rightText = valueText,
                            styleRightText = StyleIds.ButtonAction_Brand,
                            styleLeftText = StyleIds.Text_Primary,
                            rightCompoundDrawableIds = CompoundDrawableIds(right = DrawableRes.ic_arrow_bottom),
                            nameFontFamilyLeft = FontIds.rubik_medium,
                            nameFontFamilyRight = FontIds.rubik_semi_bold,
                            marginTop = resourceManager.getDimensionPixels(DimenRes.default_margin),
                        ))),
                    )
                )
            }
            //text start
            else -> {
                val config = state.config
                val timeZone = config.timezone
                // When isSameAsNow holds for begin, the text uses the begin time alone; otherwise
                // it uses day and month plus time.
                val isSameParkingTime = state.beginTimelineDate.begin.dateTimeInZone(timeZone).isSameAsNow(timeManager)
                val valueText: String = if (isSameParkingTime) {
                    resourceManager.getFormattedString(
                        PaymentParkingStrings.payment_parking_today_in,
                        state.beginTimelineDate.begin.dateTimeInZone(timeZone).formatTime(),
                    )
                } else {
                    resourceManager.getFormattedString(
                        PaymentParkingStrings.payment_parking_any_in,
                        state.beginTimelineDate.begin.dateTimeInZone(timeZone).formatDayMonth(),
                        state.beginTimelineDate.begin.dateTimeInZone(timeZone).formatTime(),
                    )
                }
                // The row title takes the brand colour only when past reservations are allowed,
                // and the primary text colour otherwise.
                val titleColor = if (state.config.features.isAllowPastReservation) AttrIds.brand else AttrIds.primaryText
                // Emitted as SectionStartTimeChangeAction with one row tagged "start"; unlike the
                // end action, it carries no duration value.
                emitter.onNext(
                    SectionStartTimeChangeAction(
                        mutableListOf(ShadowSectionAdapterWrapper(LeftRightTextAdapter(
                            typeItem = "start",
                            leftText = resourceManager.getString(PaymentParkingStrings.payment_parking_beginning_parking_time),
                            rightText = valueText,
                            styleLeftText = StyleIds.Text_Primary,
                            leftTextColor = titleColor,
                            styleRightText = StyleIds.ButtonAction_Brand,
                            rightCompoundDrawableIds = CompoundDrawableIds(right = DrawableRes.ic_arrow_bottom),
                            nameFontFamilyRight = FontIds.rubik_semi_bold,
                            nameFontFamilyLeft = FontIds.rubik_medium,
                            marginTop = resourceManager.getDimensionPixels(DimenRes.default_margin),
                        ))),
                    )
                )
            }
        }

    }
}
