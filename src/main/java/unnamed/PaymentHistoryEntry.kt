package unnamed

import ru.galnelio.domain.entity.paymenthistory.PaymentHistoryType

/**
 * Трата в истории платежей
 *
 * @param type тип траты
 * @param description описание траты
 */
class PaymentHistoryEntry(
    val type: PaymentHistoryType,
    val description: String?,
)
