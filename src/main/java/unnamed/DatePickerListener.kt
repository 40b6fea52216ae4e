/*
 * Turns a date picked in a DatePickerDialog into a Date and hands it to the screen hosting the
 * picker. The type code chooses one of two paths. Each path casts owner to its own picker fragment
 * and builds the start of the chosen day. It then caps that date at the fragment's maximum and
 * delivers it to a parent fragment implementing the matching listener, or failing that to the
 * activity.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.view.PaymentAbonementFragment
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.view.EmailReportFragment

/**
 * listenerType 0 takes the email report path and any other value the payment abonement path. owner
 * must be the matching fragment type, because its cast sits outside the try and would throw.
 */
class DatePickerListener(private val owner: DialogFragment, private val listenerType: Int) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        when (listenerType) {
            0 -> {
                val fragment = owner as EmailReportDatePickerFragment
                try {
                    val bundle = fragment.getArguments()!!.getBundle("KEY_EXTRA_PAYLOAD")
                    val calendar = Calendar.getInstance()
                    // getInstance starts at the current moment, and clearing first leaves the time
                    // of day at zero, so the result is the start of the picked day in the default
                    // time zone.
                    calendar.clear()
                    // Month is zero-based, as DatePicker delivers it.
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    var date = calendar.getTime()
                    // Clamp the picked date to the fragment's maximum date
                    val maxDate = fragment.getMaxDate()
                    // before is strict, so a pick equal to the maximum is kept, and a null maximum
                    // means no cap; with the maximum on day 10, picking day 15 yields the day-10
                    // maximum.
                    if (maxDate != null && maxDate.before(date)) {
                        date = maxDate
                    }
                    // The parent fragment is tried before the activity; if neither implements the
                    // listener, the date is dropped silently.
                    if (fragment.getParentFragment() is EmailReportDatePickerListener) {
                        val listener = fragment.getParentFragment()
                        val emailReportFragment = listener as EmailReportFragment
                        // The payload bundle from the arguments goes back unchanged with the date.
                        emailReportFragment.onDatePicked(date, bundle)
                    } else if (fragment.getActivity() is EmailReportDatePickerListener) {
                        val activity = fragment.getActivity()
                        val emailReportListener = activity as EmailReportDatePickerListener
                        emailReportListener.onDatePicked(date, bundle)
                    }
                } catch (e: Exception) {
                    // Missing arguments (via !!) and failed casts inside the try end here and are
                    // only logged, so no callback fires.
                    e.printStackTrace()
                }
            }
            else -> {
                val fragment = owner as PaymentAbonementDatePickerFragment
                try {
                    fragment.getArguments()!!.getBundle("KEY_EXTRA_PAYLOAD")
                    val calendar = Calendar.getInstance()
                    calendar.clear()
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    var date = calendar.getTime()
                    // Clamp the picked date to the fragment's maximum date
                    val maxDate = fragment.getMaxDate()
                    if (maxDate != null && maxDate.before(date)) {
                        date = maxDate
                    }
                    if (fragment.getParentFragment() is PaymentAbonementDatePickerListener) {
                        val listener = fragment.getParentFragment()
                        val paymentAbonementFragment = listener as PaymentAbonementFragment
                        if (date != null) {
                            // This path reports through the fragment's view controller as a
                            // PaymentDateSelected event.
                            paymentAbonementFragment.viewController.dispatch(PaymentDateSelected(date))
                        }
                    } else if (fragment.getActivity() is PaymentAbonementDatePickerListener) {
                        val activity = fragment.getActivity()
                        val paymentAbonementFragment = activity as PaymentAbonementFragment
                        if (date != null) {
                            paymentAbonementFragment.viewController.dispatch(PaymentDateSelected(date))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
