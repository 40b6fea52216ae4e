/*
 * Shows a DatePickerDialog built from dates kept in the fragment's arguments. newInstance writes
 * the start date, optional bounds and a payload bundle. onCreateDialog reads the dates back, opens
 * the picker on the start day and applies a bound only when one is present. The chosen date goes
 * to DatePickerListener(this, 1).
 */
package unnamed

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

/**
 * The abonement payment's date picker: shows [KEY_DATE] within [KEY_MIN_DATE]..[KEY_MAX_DATE] and
 * hands the pick to the abonement payment screen (DatePickerListener 1), as
 * [EmailReportDatePickerFragment] does for the e-mail report.
 */
class PaymentAbonementDatePickerFragment : DialogFragment() {

    /** The latest date that may be picked, if any. */
    fun getMaxDate(): Date? = requireArguments().getSerializable(KEY_MAX_DATE) as Date?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        val calendar = Calendar.getInstance()
        // The cast to a non-null Date throws if KEY_DATE is missing, so the fragment has to be
        // created through newInstance.
        calendar.time = arguments.getSerializable(KEY_DATE) as Date
        // Calendar months are zero-based, which matches what DatePickerDialog takes, so the fields
        // are passed on unchanged.
        val dialog = DatePickerDialog(
            requireContext(),
            DatePickerListener(this, 1),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        (arguments.getSerializable(KEY_MIN_DATE) as Date?)?.let { dialog.datePicker.minDate = it.time }
        // A null max date leaves the picker's upper bound as it was.
        getMaxDate()?.let { dialog.datePicker.maxDate = it.time }
        return dialog
    }

    companion object {
        private const val KEY_DATE = "KEY_DATE"
        private const val KEY_MIN_DATE = "KEY_MIN_DATE"
        private const val KEY_MAX_DATE = "KEY_MAX_DATE"
        private const val KEY_EXTRA_PAYLOAD = "KEY_EXTRA_PAYLOAD"

        @JvmStatic
        fun newInstance(date: Date, minDate: Date?, maxDate: Date?, payload: Bundle): PaymentAbonementDatePickerFragment =
            PaymentAbonementDatePickerFragment().apply {
                // Null bounds are stored as null and read back as null, and then no limit is set
                // on the picker.
                arguments = Bundle().apply {
                    putSerializable(KEY_DATE, date)
                    putSerializable(KEY_MIN_DATE, minDate)
                    putSerializable(KEY_MAX_DATE, maxDate)
                    putBundle(KEY_EXTRA_PAYLOAD, payload)
                }
            }
    }
}
