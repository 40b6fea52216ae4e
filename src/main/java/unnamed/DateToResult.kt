package unnamed

import java.util.Date

/**
 * End date of the email report period after checking the selected one (see [FormValidationSource]).
 */
data class DateToResult(val dateTo: Date?)
