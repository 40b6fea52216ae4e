/*
 * Action carrying one SectionTicketGroup. Equality and hashing use only that group, so two
 * instances with equal groups are equal; toString prints it as SectionTicketSetAction.
 */
package unnamed

class SectionTicketSetAction2(val sectionTicket: SectionTicketGroup) : ActionEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionTicketSetAction2) return false

        if (sectionTicket != other.sectionTicket) return false

        return true
    }

    override fun hashCode(): Int {
        return sectionTicket.hashCode()
    }

    override fun toString(): String {
        return "SectionTicketSetAction(sectionTicket=$sectionTicket)"
    }
}
