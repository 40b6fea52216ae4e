/*
 * Date action carrying the chosen end date, which may be null.
 */
package unnamed

import java.util.Date

data class EndDateSelectedAction(val endDate: Date?) : BaseDateAction()
