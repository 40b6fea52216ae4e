package unnamed

import ru.galnelio.domain.entity.comparking.TransactionState

/** The state of a commercial parking payment's transaction, as the back end answered it. */
data class TransactionStateAction(val transactionState: TransactionState) : OpenResult()
