/*
 * Action carrying a report email and an optional date range, compared and hashed on all three
 * fields.
 */
package unnamed

import java.util.Date

class ReportSendAction(val email: String, val endDate: Date?, val startDate: Date?) : BaseDateAction() {

    override fun toString(): String {
        return "ReportSendAction(endDate=$endDate, startDate=$startDate, email=$email)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReportSendAction) {
            return false
        }

        if (endDate != other.endDate) {
            return false
        }
        if (startDate != other.startDate) {
            return false
        }
        if (email != other.email) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields combine in equals order with multiplier 31, and a null date counts as 0; with
        // both dates null, (0*31+0)*31 is 0, so the hash is just email.hashCode().
        var i = endDate?.hashCode() ?: 0
        val i2 = (i * 31) + (startDate?.hashCode() ?: 0)
        return (i2 * 31) + email.hashCode()
    }
}
