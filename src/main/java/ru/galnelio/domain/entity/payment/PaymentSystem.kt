/*
 * Card payment systems, with UNKNOWN as the fallback for any unrecognised name.
 */
package ru.galnelio.domain.entity.payment

enum class PaymentSystem {
    MIR,
    VISA,
    MASTER_CARD,
    UNION_PAY,
    UNKNOWN;

    companion object {
        /**
         * Matching ignores case, so "VISA" and "Visa" both give VISA, while unmatched strings such
         * as "master_card" give UNKNOWN.
         */
        fun fromString(value: String) = when (value.lowercase()) {
            "visa" -> VISA
            "mir" -> MIR
            "mastercard" -> MASTER_CARD
            "union_pay" -> UNION_PAY
            else -> UNKNOWN
        }
    }
}
