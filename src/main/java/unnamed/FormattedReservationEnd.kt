/*
 * A reservation action holding a preformatted end-time string. It is compared and hashed by that
 * string alone, so two instances with the same text are equal.
 */
package unnamed

class FormattedReservationEnd(val formattedReservationEnd: String) : ReservationAction() {

    override fun toString(): String {
        return "FormattedReservationEnd(formattedReservationEnd=$formattedReservationEnd)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormattedReservationEnd) return false

        if (formattedReservationEnd != other.formattedReservationEnd) return false

        return true
    }

    override fun hashCode(): Int {
        return formattedReservationEnd.hashCode()
    }
}
