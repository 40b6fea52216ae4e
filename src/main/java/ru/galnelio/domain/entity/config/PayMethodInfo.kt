/*
 * Describes one payment option as a method and a type, each an enum that converts to and from a
 * fixed camel-case string. It also carries optional name, commission and provider text and an
 * availability flag. Strings that are not recognised map to UNKNOWN, whose string form is empty.
 */
package ru.galnelio.domain.entity.config

class PayMethodInfo {

    /**
     * Starts as UNKNOWN, so an unset method is never null.
     */
    var method: PaymentMethod = PaymentMethod.UNKNOWN
    var type: PaymentType = PaymentType.UNKNOWN
    var methodName: String? = null
    var commission: String? = null
    var provider: String? = null
    var providerName: String? = null
    /**
     * Starts true, so an option counts as available unless it is set false.
     */
    var isAvailability: Boolean = true

    enum class PaymentMethod {
        BANK_CARD,
        ACCOUNT,
        GOOGLE_PAY,
        SMS,
        RECEIPT,
        LEGAL_ENTITY_ACCOUNT,
        EPSH,
        SBERBANK,
        YANDEX_MONEY,
        UNKNOWN;

        /**
         * Each value maps to the exact string that fromString accepts, so fromString(m.toString())
         * returns m for every value, UNKNOWN included.
         */
        override fun toString(): String {
            return when (this) {
                BANK_CARD -> "bankCard"
                ACCOUNT -> "account"
                GOOGLE_PAY -> "googlePay"
                SMS -> "sms"
                RECEIPT -> "receipt"
                LEGAL_ENTITY_ACCOUNT -> "legalEntityAccount"
                EPSH -> "epsh"
                SBERBANK -> "sberbank"
                YANDEX_MONEY -> "yandexMoney"
                UNKNOWN -> ""
            }
        }

        companion object {
            /**
             * Matching is exact and case-sensitive: "BankCard" falls to UNKNOWN instead of
             * throwing as valueOf would.
             */
            fun fromString(paymentMethodType: String): PaymentMethod = when (paymentMethodType) {
                "bankCard" -> BANK_CARD
                "account" -> ACCOUNT
                "googlePay" -> GOOGLE_PAY
                "sms" -> SMS
                "receipt" -> RECEIPT
                "legalEntityAccount" -> LEGAL_ENTITY_ACCOUNT
                "epsh" -> EPSH
                "sberbank" -> SBERBANK
                "yandexMoney" -> YANDEX_MONEY
                else -> UNKNOWN
            }
        }
    }

    enum class PaymentType {
        INTERNAL_SMS,
        INTERNAL_ACCOUNT,
        INTERNAL_RECEIPT,
        INTERNAL_LEGAL_ENTITY_ACCOUNT,
        EXTERNAL,
        UNKNOWN;

        /**
         * Mirrors PaymentMethod.toString, giving the strings that fromString below matches.
         */
        override fun toString(): String {
            return when (this) {
                INTERNAL_SMS -> "internalSms"
                INTERNAL_ACCOUNT -> "internalAccount"
                INTERNAL_RECEIPT -> "internalReceipt"
                INTERNAL_LEGAL_ENTITY_ACCOUNT -> "internalLegalEntityAccount"
                EXTERNAL -> "external"
                UNKNOWN -> ""
            }
        }

        companion object {
            /**
             * Any string outside these five, such as a PaymentMethod string like "bankCard",
             * yields UNKNOWN.
             */
            fun fromString(paymentMethodType: String): PaymentType = when (paymentMethodType) {
                "internalSms" -> INTERNAL_SMS
                "internalAccount" -> INTERNAL_ACCOUNT
                "internalReceipt" -> INTERNAL_RECEIPT
                "internalLegalEntityAccount" -> INTERNAL_LEGAL_ENTITY_ACCOUNT
                "external" -> EXTERNAL
                else -> UNKNOWN
            }
        }
    }
}
