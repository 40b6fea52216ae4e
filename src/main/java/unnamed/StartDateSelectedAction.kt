/*
 * Carries a possibly null start date as a BaseDateAction that is compared by value.
 */
package unnamed

import java.util.Date

class StartDateSelectedAction(
    @JvmField val startDate: Date?
) : BaseDateAction() {

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        return o is StartDateSelectedAction && this.startDate == (o as StartDateSelectedAction).startDate
    }

    override fun hashCode(): Int {
        val date = this.startDate
        // A null startDate hashes to 0, and two actions with null dates compare equal.
        return date?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "StartDateSelectedAction(startDate=" + this.startDate + ")"
    }
}
