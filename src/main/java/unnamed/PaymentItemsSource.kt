package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.payment.Payment

/** Builds the payment history's list items (day separators and payment rows) from the loaded payments. */
interface PaymentItemsSource {
    fun buildItems(payments: List<Payment>, config: Config): ArrayList<Any>
}
