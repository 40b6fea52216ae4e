/*
 * Groups limit values as four strings, two Boolean flags and the integer moneyLeftDaily.
 */
package unnamed

data class LimitViewModel(
        val zoneLimit: String,
        val timeInterval: String,
        val lastDayOfMonth: String,
        val isDailyLimitTodayAvailable: Boolean,
        val monthlyLimit: String,
        val isOneRow: Boolean,
        val moneyLeftDaily: Int
)
