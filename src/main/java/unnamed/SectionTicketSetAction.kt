/*
 * A PaymentComParkingAction whose only data is one GroupieItem section ticket.
 */
package unnamed

data class SectionTicketSetAction(val sectionTicket: GroupieItem) : PaymentComParkingAction()
