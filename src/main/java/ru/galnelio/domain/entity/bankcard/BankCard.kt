/*
 * Mutable bank card model whose equality and hash use all four fields, with a helper for the
 * number's trailing characters.
 */
package ru.galnelio.domain.entity.bankcard

import ru.galnelio.domain.entity.payment.PaymentSystem

/**
 * @param id                 - идентификатор карты в системе
 * @param number             - номер привязанной банковской карты
 * @param provider           - платежная система
 * @param paymentSystem      - платежная система
 */
open class BankCard(
        var id: Int = 0,
        var number: String = "",
        var provider: String = "",
        var paymentSystem: PaymentSystem? = null) {

    companion object {
        const val METHOD = "bankCard"
        private const val LAST_NUMBERS_IN_CARD = 5
    }

    /**
     * Requires the same runtime class, so a subclass instance never equals a plain BankCard even
     * when all fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as BankCard

        if (id != other.id) return false
        if (number != other.number) return false
        if (paymentSystem != other.paymentSystem) return false
        if (provider != other.provider) return false

        return true
    }

    /**
     * Mixes the same four fields as equals so equal cards hash equally; a null paymentSystem adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + number.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + (paymentSystem?.hashCode() ?: 0)
        return result
    }

    fun getShortNumber(): String {
        // Takes the last five characters, e.g. 1234567890123456 gives 23456; numbers shorter than
        // five make substring throw.
        return number.substring(number.length - LAST_NUMBERS_IN_CARD)
    }
}
