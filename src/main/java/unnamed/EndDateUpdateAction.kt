/*
 * Carries a nullable end date; equality compares only that date.
 */
package unnamed

import java.util.Date

data class EndDateUpdateAction(val endDate: Date?) : BaseDateAction()
