package unnamed

import java.util.Date

/**
 * Start date of the email report period after checking the selected one (see [FormValidationSource]).
 */
data class DateFromResult(val dateFrom: Date?)
