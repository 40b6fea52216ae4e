package unnamed

import java.util.Date

/**
 * The email report form as it is sent: address and the period from [dateFrom] to [dateTo].
 */
data class FormDataResult(val email: String, val dateTo: Date, val dateFrom: Date)
