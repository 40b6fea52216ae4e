/*
 * Date action carrying a new start date, which may be null.
 */
package unnamed

import java.util.Date

data class StartDateUpdateAction(val startDate: Date?) : BaseDateAction()
