package ru.galnelio.domain.entity.paymethods

import ru.galnelio.domain.entity.bankcard.BankCard
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.config.PayMethodInfo.PaymentMethod
import unnamed.StoreHelpers

open class PayMethodWrapper(
    val payMethodInfo: PayMethodInfo?,
    val bankCard: BankCard?,
    val phoneNumber: String? = null,
    /**
     * Идентификатор водителя-юрлица, чья оплата (баланс) используется для этого метода - если он назначен.
     */
    var legalEntityDriverId: String? = null
) {

    /**
     * legalEntityDriverId is left out, so two wrappers differing only by that driver are equal and
     * share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PayMethodWrapper
        if (payMethodInfo != other.payMethodInfo) return false
        if (bankCard != other.bankCard) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    /** The account balance shown with the method, set by the use case that lists the methods. */
    var balance: Long? = null

    /**
     * Uses the same three fields as equals; keep both in step when adding fields.
     */
    override fun hashCode(): Int {
        var result = payMethodInfo?.hashCode() ?: 0
        result = 31 * result + (bankCard?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * Built from the method name plus either the phone number (for SMS) or the non-empty method
     * and provider names, then card provider and number if a card is set.
     */
    val id get() : String {
        var idValue = payMethodInfo?.method?.let { it.toString() } ?: ""

        if (PaymentMethod.SMS == payMethodInfo?.method) {
            phoneNumber?.let { idValue = StoreHelpers.concat(idValue, it) }
        }
        else {
            payMethodInfo?.methodName?.let{ if (it.isNotEmpty()) { idValue = StoreHelpers.concat(idValue, payMethodInfo.methodName) } }
            payMethodInfo?.providerName?.let{ if (it.isNotEmpty()) { idValue = StoreHelpers.concat(idValue, payMethodInfo.providerName) } }
        }
        // Applies to every method, SMS included, so a card always extends the id.
        bankCard?.let { idValue = StoreHelpers.concatThree(idValue, bankCard.provider, bankCard.number) }

        return idValue
    }

    fun isNotNullPaymentType(): Boolean =
        payMethodInfo != null && payMethodInfo.type != PayMethodInfo.PaymentType.UNKNOWN

    /**
     * Реализация интерфейса Comparator для сравнения методов оплаты.
     * Дженерик с границей T : PayMethodWrapper предоставлен для возможности расширения. Например, к конкретным наследникам как PaymentUnit.
     */
    class PayMethodComparator<T : PayMethodWrapper> : Comparator<T> {

        /**
         * Ordering: GOOGLE_PAY first, then card-type methods, then unlisted methods, and SMS last;
         * equal groups compare as 0.
         */
        override fun compare (a: T?, b: T?): Int {
            return when (a?.payMethodInfo?.method) {
                PaymentMethod.BANK_CARD, PaymentMethod.SBERBANK, PaymentMethod.YANDEX_MONEY -> {
                    return compareWithBankCardMethod(a, b)
                }
                // Returns 0 when b is also SMS, so equal methods compare symmetrically.
                PaymentMethod.SMS                                                           -> if (b?.payMethodInfo?.method == PaymentMethod.SMS) 0 else 1
                PaymentMethod.GOOGLE_PAY                                                    -> if (b?.payMethodInfo?.method == PaymentMethod.GOOGLE_PAY) 0 else -1
                else -> when (b?.payMethodInfo?.method) {
                    PaymentMethod.SMS -> -1
                    PaymentMethod.GOOGLE_PAY, PaymentMethod.BANK_CARD, PaymentMethod.SBERBANK, PaymentMethod.YANDEX_MONEY -> 1
                    else -> 0
                }
            }
        }

        /**
         * Сравнение метода оплаты с банковской картой с методом оплаты объекта "b".
         * @return 1 Если объект "b" имеет PaymentMethod.GOOGLE_PAY, либо если у "a" нет карты, а у "b" с карточным методом она есть
         * @return 0 Если у "b" карточный метод и карта есть у обоих либо нет ни у "a", ни у "b"
         * @return -1 В остальных случаях
         */
        private fun compareWithBankCardMethod (a: T?, b: T?): Int {
            // A carded card-type method sorts ahead of card-type peers; without a card it ties
            // only with another cardless one.
            return when(b?.payMethodInfo?.method) {
                PaymentMethod.GOOGLE_PAY -> {
                    1
                }
                PaymentMethod.BANK_CARD, PaymentMethod.SBERBANK, PaymentMethod.YANDEX_MONEY -> {
                    // When a has a card it wins unless b has one too, so two carded entries
                    // compare as 0.
                    if (a != null && a.bankCard != null) (if (b.bankCard != null) 0 else -1) else if (b.bankCard == null) 0 else 1
                }
                else                                                          -> {
                    -1
                }
            }
        }

    }

    companion object {

        /**
         * Shared instance typed for the base class, usable for sorting any list of wrappers.
         */
        val payMethodComparator: Comparator<PayMethodWrapper> = PayMethodComparator<PayMethodWrapper>()

    }
}
