package unnamed

import android.app.DatePickerDialog
import java.util.Calendar
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.view.PaymentAbonementFragment

/**
 * The throttled taps of the abonement payment screen. Kind 0: the pay button, the payment starts.
 * Kind 1: the payment method row, the method is to be changed. Kind 2: the start row, a date picker
 * opens on the fragment's start date, limited to its start and end dates; the picked day goes to
 * the screen as [PaymentDateSelected].
 */
internal class PaymentOpenAction3(
    private val fragment: PaymentAbonementFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.viewController.dispatch(AbonementPaymentReadyAction)
            1 -> fragment.viewController.dispatch(PayMethodChangedAction(null))
            else -> {
                val calendar = Calendar.getInstance()
                fragment.startDate?.let { calendar.time = it }
                val dialog = DatePickerDialog(
                    fragment.requireContext(),
                    { _, year, month, dayOfMonth ->
                        val picked = Calendar.getInstance()
                        picked.clear()
                        picked.set(year, month, dayOfMonth)
                        fragment.viewController.dispatch(PaymentDateSelected(picked.time))
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                fragment.startDate?.let { dialog.datePicker.minDate = it.time }
                fragment.endDate?.let { dialog.datePicker.maxDate = it.time }
                dialog.show()
            }
        }
    }
}
