package unnamed

import android.os.Bundle
import java.util.Date

/**
 * A screen that takes the dates picked in the report's date picker (DatePickerListener hands the
 * pick to the e-mail report screen that implements this).
 */
interface EmailReportDatePickerListener {
    fun onDatePicked(date: Date, dateHolder: Bundle?)
}
