package standin.backend

import org.json.JSONObject

/** The payment history reports that the stand-in was asked to send by e-mail, as it keeps them. */
internal fun ParkingBackendStandIn.paymentEmails(): List<JSONObject> = synchronized(data()) { data().paymentEmails.toList() }

/** The numbers of the bank cards that the stand-in's account holds now, as the server keeps them. */
internal fun ParkingBackendStandIn.bankCardNumbers(): List<String> = synchronized(data()) { data().bankCards.map { it.getString("number") } }

/** The payments that wait on the stand-in's payment page, each as "kind method sum", as the server keeps them. */
internal fun ParkingBackendStandIn.pagePayments(): List<String> =
    synchronized(data()) { data().webPayments.values.map { "${it.getString("kind")} ${it.getString("method")} ${it.getLong("sum")}" } }

/** The legal-entity driver whose account paid the gated parking's ticket [cardNumber], as the server keeps it. */
internal fun ParkingBackendStandIn.gatedTicketDriver(cardNumber: String): String? =
    synchronized(data()) { data().gatedTickets[cardNumber]!!.optString("legalEntityDriverId").ifEmpty { null } }
