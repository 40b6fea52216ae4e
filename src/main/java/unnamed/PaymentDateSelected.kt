package unnamed

import java.util.Date

/** The user picked [date] as the abonement's start on the date picker. */
data class PaymentDateSelected(val date: Date) : ActionInput()
