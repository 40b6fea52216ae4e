/*
 * Copies a BankCardRealm into a BankCard, replacing a missing number or provider with an empty
 * string and converting the payment system name through PaymentSystem.fromString.
 */
package ru.galnelio.data.mapper.bankcard

import javax.inject.Inject
import ru.galnelio.data.model.bankcard.BankCardRealm
import ru.galnelio.domain.entity.bankcard.BankCard
import ru.galnelio.domain.entity.payment.PaymentSystem
import unnamed.ActionHandler2

class BankCardRealmToEntityMapper @Inject constructor() : ActionHandler2() {

    override fun map(arg: Any?): Any? {
        val bankCardRealm = arg as BankCardRealm?
        val bankCard = BankCard()
        // A null input returns a default BankCard, not null.
        if (bankCardRealm != null) {
            bankCard.id = bankCardRealm.id
            bankCard.number = bankCardRealm.number ?: ""
            bankCard.provider = bankCardRealm.provider ?: ""
            // When the stored name is null, the card keeps its default paymentSystem.
            bankCardRealm.paymentSystem?.let {
                bankCard.paymentSystem = PaymentSystem.fromString((it))
            }

        }
        return bankCard
    }
}
