/*
 * Builds the legal-entity account view model from driver cost entries. It picks one entry, turns
 * its failed limit into a DisableCauseType, and then renders a localized explanation for that
 * cause. The type must be decided first, because the text step switches on it. Both steps read the
 * current time and rebuild the schedule window from limitSet. Classification uses the use case's
 * time provider, while the text uses the factory's time provider, resource manager and currency
 * provider. The result is always non-null, with empty strings standing in for missing values.
 */
package ru.garrotor.corelegalentity.internal.ui.viewmodel

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.garrotor.corelegalentity.internal.domain.factory.DateByDayOfWeekUseCase
import ru.garrotor.corelegalentity.internal.domain.factory.DisableCauseFactory
import ru.garrotor.corelegalentity.internal.domain.factory.DisableCauseTypeUseCase
import ru.galnelio.domain.entity.legalentity.FailedLimitType
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverCostInfo
import ru.galnelio.domain.entity.legalentity.LimitSet
import ru.galnelio.domain.entity.legalentity.MoneyLimitType
import unnamed.DateTime
import unnamed.DateTimeZone
import unnamed.DisableCauseType
import unnamed.LegalEntityAccountViewModel
import unnamed.PaymentStringResources
import unnamed.PriceFormatter
import unnamed.ResourceManagerImpl
import unnamed.dateTimeInZone
import unnamed.formatEuDate
import unnamed.formatShortDate
import unnamed.formatTime
import unnamed.nearestDayOfWeek

/**
 * Holds no state beyond its three injected collaborators. The injected resourceManager is used
 * only for the renew-specific OTHER text; all other texts go through
 * disableCauseFactory.resourceManager.
 */
class CostToLegalEntityAccountViewModelMapper @Inject constructor(
    private val disableCauseFactory: DisableCauseFactory,
    private val disableCauseTypeUseCase: DisableCauseTypeUseCase,
    private val resourceManager: ResourceManagerImpl,
) {
    /**
     * remainingSeconds and resumeBaseMillis feed the resume-time estimate. isRenewAvailable and
     * remainSeconds only matter for the renew branch and the OTHER renew text. timeZone is parsed
     * with DateTimeZone.forID. zoneNumber and vrp are only inserted into the ZONE_NUMBER and VRP
     * texts.
     */
    fun mapToViewModel(
        cost: List<LegalEntityDriverCostInfo>,
        driverId: String,
        limitSet: LimitSet,
        remainingSeconds: Int,
        timeZone: String,
        zoneNumber: String,
        vrp: String,
        isRenewAvailable: Boolean = false,
        remainSeconds: Long = 0L,
        resumeBaseMillis: Long? = null,
    ): LegalEntityAccountViewModel {

        // An empty driverId takes the first entry; otherwise it takes the first entry whose driver
        // id matches. Both calls to first() throw NoSuchElementException when the list is empty or
        // nothing matches, so callers must pass a list that contains the driver.
        val selectedInfo = if (driverId.isEmpty()) {
            cost.first()
        } else {
            cost.first { it.legalEntityDriverInfo?.legalEntityDriverId == driverId }
        }

        val fullName = selectedInfo.legalEntityDriverInfo?.legalEntity?.fullName
        val phoneNumber = selectedInfo.legalEntityDriverInfo?.phone
        val failedLimit = selectedInfo.failedLimit

        // The cause stays UNKNOWN in several cases: no failed limit, an UNKNOWN type, a missing or
        // other-period money limit, or the scheduled-today case below. UNKNOWN later renders as an
        // empty text.
        var disableCauseType = DisableCauseType.UNKNOWN
        if (failedLimit != null) {
            when (failedLimit.failedLimitType) {
                FailedLimitType.UNKNOWN -> Unit

                FailedLimitType.MONEY -> {
                    val money = failedLimit.moneyLimit

                    // A null moneyLimit, or a type other than DAILY or MONTHLY, falls to else and
                    // leaves the cause UNKNOWN.
                    when (money?.moneyLimitType) {
                        MoneyLimitType.DAILY -> {
                            disableCauseType = DisableCauseType.MONEY_DAILY
                        }

                        MoneyLimitType.MONTHLY -> {
                            disableCauseType = DisableCauseType.MONEY_MONTHLY
                        }

                        else -> Unit
                    }
                }

                FailedLimitType.ZONE_NUMBER -> {
                    disableCauseType = DisableCauseType.ZONE_NUMBER
                }

                FailedLimitType.VRP -> {
                    disableCauseType = DisableCauseType.VRP
                }

                FailedLimitType.SCHEDULE -> {
                    // Sorted ascending before being handed to nearestDayOfWeek; the contains
                    // checks below do not depend on order.
                    val scheduledDaysOfWeek = limitSet.scheduleDaysOfWeek.sorted()

                    val currentTimeMillis = disableCauseTypeUseCase.timeProvider.currentTimeMillis()

                    // A day value of 7 is remapped to 0, so this block works with days 0 to 6.
                    // This DateTime is built without the session zone.
                    var currentDayOfWeek = DateTime(currentTimeMillis).dayOfWeek
                    if (currentDayOfWeek == 7)
                        currentDayOfWeek = 0

                    // remainingSeconds is converted with TimeUnit.MINUTES, so 30 gives 1,800,000
                    // ms, which are added to the resume base below.
                    val resumeOffsetMillis = TimeUnit.MINUTES.toMillis(remainingSeconds.toLong())

                    val startDayTime = DisableCauseTypeUseCase.combineDateTime(
                        currentTimeMillis,
                        limitSet.startTime
                    )
                    val endDayTime = DisableCauseTypeUseCase.combineDateTime(
                        currentTimeMillis,
                        limitSet.endTime
                    )

                    // Wraps the week within the 0 to 6 range: 6 gives 0, 3 gives 4.
                    val nextDayOfWeek = if (currentDayOfWeek == 6) {
                        0
                    } else {
                        currentDayOfWeek + 1
                    }

                    // With no scheduled days, the nearest day falls back to the next day. The
                    // final branch then picks SCHEDULE_AVAILABLE_TOMORROW_FROM unless an earlier
                    // branch matches.
                    val nearestScheduledDayOfWeek =
                        if (scheduledDaysOfWeek.isNotEmpty()) {
                            nearestDayOfWeek(
                                currentDayOfWeek,
                                scheduledDaysOfWeek
                            )
                        } else {
                            nextDayOfWeek
                        }

                    // The resume moment is resumeBaseMillis (or now when it is null) plus the
                    // offset, placed in the session zone and passed through toUtc. currentTime
                    // goes through the same conversion, so the two can be compared.
                    val resumeTime = if (resumeBaseMillis != null) {
                        DisableCauseTypeUseCase.toUtc(
                            DateTime(
                                resumeBaseMillis + resumeOffsetMillis,
                                DateTimeZone.forID(timeZone)
                            )
                        )
                    } else {
                        DisableCauseTypeUseCase.toUtc(
                            DateTime(
                                currentTimeMillis + resumeOffsetMillis,
                                DateTimeZone.forID(timeZone)
                            )
                        )
                    }
                    val currentTime = DisableCauseTypeUseCase.toUtc(
                        DateTime(
                            currentTimeMillis,
                            DateTimeZone.forID(timeZone)
                        )
                    )

                    // Branches are tested in order, and the first match wins. This one compares
                    // remainSeconds directly with millisecond gaps: with the end at 18:00 and now
                    // at 17:00 the gap is 3,600,000, and remainSeconds must exceed it. A future
                    // start gives a second chance, using the gap to the start instead.
                    if (isRenewAvailable && (
                                (remainSeconds > endDayTime.millis - currentTime.millis) ||
                                        (startDayTime.isAfter(currentTime) && remainSeconds > startDayTime.millis - currentTime.millis)
                                )
                    ) {
                        disableCauseType = DisableCauseType.SCHEDULE_AVAILABLE_FROM_TIME_AND_DATE
                    } else if (currentTime.isBefore(endDayTime) &&
                        resumeTime.isAfter(endDayTime) || (
                                resumeTime.millis == endDayTime.millis && scheduledDaysOfWeek.contains(
                                    currentDayOfWeek
                                )
                                )
                    ) {
                        // Because && binds tighter than ||, this is chosen in two cases: either
                        // now is before the end and the resume moment falls after it, or the
                        // resume moment equals the end exactly on a scheduled day.
                        disableCauseType = DisableCauseType.SCHEDULE_AVAILABLE_UNTIL
                    } else if (currentTime.isBefore(startDayTime) &&
                        scheduledDaysOfWeek.contains(currentDayOfWeek)
                    ) {
                        // Chosen when today is scheduled and its window has not opened yet.
                        disableCauseType = DisableCauseType.SCHEDULE_AVAILABLE_TODAY_FROM
                    } else if (scheduledDaysOfWeek.contains(currentDayOfWeek) &&
                        !currentTime.isAfter(endDayTime)
                    ) {
                        // scheduled today and the end time has not passed: the cause stays unknown
                    } else if (nearestScheduledDayOfWeek != nextDayOfWeek) {
                        // Reached when today is unscheduled or its window has passed; a nearest
                        // scheduled day other than the next day gets a dated message.
                        disableCauseType = DisableCauseType.SCHEDULE_AVAILABLE_FROM
                    } else {
                        // Reached when the nearest scheduled day is the next day, or when no days
                        // are scheduled.
                        disableCauseType = DisableCauseType.SCHEDULE_AVAILABLE_TOMORROW_FROM
                    }
                }

                FailedLimitType.OTHER -> {
                    disableCauseType = DisableCauseType.OTHER
                }

                else -> {
                    // Any failed limit type not listed above becomes INVALIDATE, which renders no
                    // text.
                    disableCauseType = DisableCauseType.INVALIDATE
                }
            }
        }

        // For OTHER with renewal available, the text comes from the injected resourceManager.
        // Every other case goes through failedLimit. A null failedLimit, or a null result from the
        // when below, becomes an empty string through the trailing elvis.
        val disableCauseInfo = if (disableCauseType == DisableCauseType.OTHER && isRenewAvailable) {
            resourceManager.getString(PaymentStringResources.failed_limit_other_for_renew)
        } else {
            failedLimit?.let {
                val scheduledDaysOfWeek = limitSet.scheduleDaysOfWeek.sorted()

                // The clock is read again, from the factory's provider, so this instant can differ
                // from the one used for classification. The day value here keeps what DateTime
                // reports, without the 7-to-0 remap used above.
                val currentTimeMs = disableCauseFactory.timeProvider.currentTimeMillis()
                val currentTimeMillis = DateTime(currentTimeMs, DateTimeZone.forID(timeZone)).millis
                val currentDayOfWeek = DateTime(currentTimeMillis).dayOfWeek

                val startDayTime = DisableCauseFactory.combineDateTime(
                    currentTimeMillis,
                    limitSet.startTime
                )

                val endDayTime = DisableCauseFactory.combineDateTime(
                    currentTimeMillis,
                    limitSet.endTime
                )

                val nearestScheduledDayOfWeek =
                    if (scheduledDaysOfWeek.isNotEmpty()) {
                        val day = nearestDayOfWeek(
                            currentDayOfWeek,
                            scheduledDaysOfWeek
                        )

                        // A nearest day of 0 becomes 7. With no scheduled days, 6 wraps to 0 and
                        // any other day advances by one.
                        if (day == 0)//fix sun
                            7
                        else
                            day
                    } else {
                        if (currentDayOfWeek == 6)
                            0
                        else
                            currentDayOfWeek + 1
                    }

                // UNKNOWN and INVALIDATE return null, which the elvis at the end turns into an
                // empty text.
                when (disableCauseType) {
                    DisableCauseType.UNKNOWN -> null
                    DisableCauseType.INVALIDATE -> null
                    DisableCauseType.MONEY_DAILY -> {
                        //max(limit - spent, 0), limit
                        it.moneyLimit?.let {
                            // With a limit of 1000 and 1200 spent, the text shows 0 available out
                            // of 1000. A null moneyLimit yields null and so an empty text.
                            val availableMoney =
                                (it.moneyLimit - it.moneySpent).let { money -> if (money < 0) 0 else money }
                            val limitMoney = it.moneyLimit
                            // The daily reset moment comes from a fixed resource string, not from
                            // the clock.
                            val dayEndTime = disableCauseFactory.resourceManager.getString(
                                PaymentStringResources.payer_selection_day_end_time
                            )

                            disableCauseFactory.resourceManager.getString(
                                PaymentStringResources.failed_limit_money,
                                PriceFormatter.formatWholeRublesWithCurrency(
                                    availableMoney,
                                    disableCauseFactory.currencyProvider
                                ),
                                PriceFormatter.formatWholeRublesWithCurrency(
                                    limitMoney,
                                    disableCauseFactory.currencyProvider
                                ),
                                dayEndTime
                            )
                        }
                    }

                    DisableCauseType.MONEY_MONTHLY -> {
                        //max(limit - spent, 0), limit
                        it.moneyLimit?.let {
                            // Reads the clock once more, through a shadowing name, and builds a
                            // DateTime without the session zone.
                            val currentTimeMillis = disableCauseFactory.timeProvider.currentTimeMillis()
                            val availableMoney =
                                (it.moneyLimit - it.moneySpent).let { money -> if (money < 0) 0 else money }
                            val limitMoney = it.moneyLimit

                            val date = DateTime(currentTimeMillis)
                            // maximumValue is the length of the current month, such as 30 in a
                            // 30-day month, so lastDayOfMonth is the current date moved to that
                            // day and shown as a short date.
                            val countDayOfMonth = date.dayOfMonth().maximumValue
                            val lastDayOfMonth = date.withDayOfMonth(countDayOfMonth).toDateTime()

                            disableCauseFactory.resourceManager.getString(
                                PaymentStringResources.failed_limit_money,
                                PriceFormatter.formatWholeRublesWithCurrency(
                                    availableMoney,
                                    disableCauseFactory.currencyProvider
                                ),
                                PriceFormatter.formatWholeRublesWithCurrency(
                                    limitMoney,
                                    disableCauseFactory.currencyProvider
                                ),
                                lastDayOfMonth.formatShortDate(),
                            )
                        }
                    }

                    DisableCauseType.ZONE_NUMBER -> {
                        disableCauseFactory.resourceManager.getString(
                            PaymentStringResources.failed_limit_zone,
                            zoneNumber
                        )
                    }

                    DisableCauseType.VRP -> {
                        disableCauseFactory.resourceManager.getString(
                            PaymentStringResources.failed_limit_vehicle,
                            vrp
                        )
                    }

                    // The end time is formatted via dateTimeInZone in UTC; every start time below
                    // is formatted the same way.
                    DisableCauseType.SCHEDULE_AVAILABLE_UNTIL -> {
                        disableCauseFactory.resourceManager.getString(
                            PaymentStringResources.payer_selection_available_until,
                            dateTimeInZone(endDayTime, DateTimeZone.UTC.toString()).formatTime()
                        )
                    }

                    DisableCauseType.SCHEDULE_AVAILABLE_FROM -> {
                        // byNextWeek is true when the target day is not after today's value. For
                        // example, with today at 5 it is true for a nearest day of 2 or 5 and
                        // false for 6.
                        val nearestDayMillis =
                            DateByDayOfWeekUseCase.adjustToDayOfWeek(
                                currentTimeMillis = currentTimeMillis,
                                targetDayOfWeek = nearestScheduledDayOfWeek,
                                byNextWeek = nearestScheduledDayOfWeek <= currentDayOfWeek
                            )
                        //from date and time
                        disableCauseFactory.resourceManager.getString(
                            PaymentStringResources.payer_selection_available_from,
                            dateTimeInZone(nearestDayMillis, DateTimeZone.UTC.toString()).formatShortDate(),
                            dateTimeInZone(startDayTime, DateTimeZone.UTC.toString()).formatTime()
                        )
                    }

                    // Only the start time is shown; the day is carried by the cause itself.
                    DisableCauseType.SCHEDULE_AVAILABLE_TOMORROW_FROM -> {
                        disableCauseFactory.resourceManager.getString(
                            PaymentStringResources.payer_selection_will_be_available_tomorrow_from,
                            dateTimeInZone(startDayTime, DateTimeZone.UTC.toString()).formatTime()
                        )
                    }

                    // The start time is formatted the same way as for the tomorrow text; only the
                    // resource string differs.
                    DisableCauseType.SCHEDULE_AVAILABLE_TODAY_FROM -> {
                        //from today time
                        disableCauseFactory.resourceManager.getString(
                            PaymentStringResources.payer_selection_will_be_available_today_from,
                            dateTimeInZone(startDayTime, DateTimeZone.UTC.toString()).formatTime()
                        )
                    }

                    DisableCauseType.OTHER -> {
                        disableCauseFactory.resourceManager.getString(PaymentStringResources.failed_limit_other)
                    }

                    DisableCauseType.SCHEDULE_AVAILABLE_FROM_TIME_AND_DATE -> {
                        // Uses the same date computation as SCHEDULE_AVAILABLE_FROM.
                        val nearestDayMillis =
                            DateByDayOfWeekUseCase.adjustToDayOfWeek(
                                currentTimeMillis = currentTimeMillis,
                                targetDayOfWeek = nearestScheduledDayOfWeek,
                                byNextWeek = nearestScheduledDayOfWeek <= currentDayOfWeek
                            )
                        // The time is passed before the date here, and the date is formatted with
                        // formatEuDate rather than formatShortDate.
                        disableCauseFactory.resourceManager.getString(
                            PaymentStringResources.failed_limit_schedule_will_be_available,
                            dateTimeInZone(startDayTime, DateTimeZone.UTC.toString()).formatTime(),
                            dateTimeInZone(nearestDayMillis, DateTimeZone.UTC.toString()).formatEuDate()
                        )
                    }
                }
            } ?: ""
        }

        // A missing name or phone becomes an empty string; disableCauseInfo is already non-null
        // through the elvis above.
        return LegalEntityAccountViewModel(
            fullName = fullName ?: "",
            phoneNumber = phoneNumber ?: "",
            disableCauseInfo = disableCauseInfo,
            disableCauseType = disableCauseType
        )
    }
}
