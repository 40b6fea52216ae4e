package unnamed

import ru.galnelio.domain.entity.comparking.TransactionState

/**
 * Commercial parking session info: the transaction's state came, with the departure time once the
 * session is paid (then the screen moves on to the success screen).
 */
data class DepartureTimeReceived(val params: TransactionState) : OpenResult()
