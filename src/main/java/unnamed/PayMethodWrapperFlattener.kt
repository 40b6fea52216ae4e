/*
 * Expands payment methods into display entries and sorts them with payMethodComparator. Each SMS
 * method is repeated once per string in the second list, with that string as phoneNumber. Every
 * other method is copied once.
 */
package unnamed

import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

object PayMethodWrapperFlattener : (Pair<List<PayMethodWrapper>, List<String>>) -> List<PayMethodWrapper> {
    override fun invoke(pair: Pair<List<PayMethodWrapper>, List<String>>): List<PayMethodWrapper> {
        val (availablePaymentMethods, availableLettersForDescription) = pair
        return ArrayList<PayMethodWrapper>().apply {
            for (paymentMethod in availablePaymentMethods) {
                // A null payMethodInfo is treated as non-SMS. An SMS method with an empty string
                // list produces no entries. Example: one SMS method, one card method and two
                // strings give three entries.
                if (paymentMethod.payMethodInfo?.method == PayMethodInfo.PaymentMethod.SMS) {
                    availableLettersForDescription.forEach { description ->
                        add(
                            PayMethodWrapper(
                                payMethodInfo = paymentMethod.payMethodInfo,
                                bankCard = paymentMethod.bankCard,
                                phoneNumber = description
                            )
                        )
                    }
                } else add(
                    PayMethodWrapper(
                        payMethodInfo = paymentMethod.payMethodInfo,
                        bankCard = paymentMethod.bankCard
                    )
                )
            }
            // The sort runs after every add and is stable, so entries the comparator ties keep
            // their input order.
            sortWith(PayMethodWrapper.payMethodComparator)
        }
    }
}
