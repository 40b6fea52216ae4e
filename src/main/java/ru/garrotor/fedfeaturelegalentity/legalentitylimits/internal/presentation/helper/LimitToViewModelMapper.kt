package ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

import unnamed.CurrencyProvider
import unnamed.LegalEntityLimits
import unnamed.LegalEntityLimitsState
import unnamed.MoneyDailyLimitItem
import unnamed.MoneyLimitItem
import unnamed.PriceFormatter
import unnamed.ResourceManager
import unnamed.ZonesLimitItem

/**
 * Holds the resource and currency helpers that are needed to turn limits into display models.
 */
class LimitToViewModelMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val currencyProvider: CurrencyProvider
) {

    /**
     * The rows of the limits screen for the driver of [state]: the daily money limit (what is left
     * of it today, or that today is not a permitted day), the monthly money limit (what is left of
     * it to the month's last day, in the parking's time zone) and the zones the limits hold in;
     * each only when the driver's limit set has it.
     */
    internal fun map(state: LegalEntityLimitsState): List<LegalEntityLimits> {
        val limitSet = state.legalEntityDriver.limitSet ?: return emptyList()
        val statistic = state.legalEntityDriver.legalEntityDriverInfo?.driverStatistic
        val today = Calendar.getInstance(TimeZone.getTimeZone(state.timeZoneId.ifEmpty { TimeZone.getDefault().id }))
        val rows = ArrayList<LegalEntityLimits>()
        if (limitSet.dailyMoneyLimits > 0) {
            // The schedule's days are numbered from Monday (1) to Sunday (7); an empty schedule
            // permits every day.
            val dayOfWeek = (today.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1
            val isTodayPermitted = limitSet.scheduleDaysOfWeek.isEmpty() || dayOfWeek in limitSet.scheduleDaysOfWeek
            val leftToday = (limitSet.dailyMoneyLimits - (statistic?.daily ?: 0)).coerceAtLeast(0)
            rows.add(MoneyDailyLimitItem(isTodayPermitted, leftToday, limitSet.dailyMoneyLimits, resourceManager, currencyProvider))
        }
        if (limitSet.monthlyMoneyLimits > 0) {
            val lastDay = today.clone() as Calendar
            lastDay.set(Calendar.DAY_OF_MONTH, lastDay.getActualMaximum(Calendar.DAY_OF_MONTH))
            val format = SimpleDateFormat("d MMMM")
            format.timeZone = lastDay.timeZone
            val leftThisMonth = (limitSet.monthlyMoneyLimits - (statistic?.monthly ?: 0)).coerceAtLeast(0)
            rows.add(MoneyLimitItem(format.format(lastDay.time), PriceFormatter.formatPriceSuffix(leftThisMonth, currencyProvider), true))
        }
        if (limitSet.zoneNumbers.isNotEmpty()) {
            // A single zone needs no "show all" toggle; the list is shown in full while the
            // state says so.
            rows.add(ZonesLimitItem(limitSet.zoneNumbers.joinToString(", "), limitSet.zoneNumbers.size <= 1, state.isShowAllZones))
        }
        return rows
    }
}
