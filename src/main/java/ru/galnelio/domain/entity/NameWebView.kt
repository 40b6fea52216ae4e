/*
 * Enumerates web view names, each carrying the string form that toString returns.
 */
package ru.galnelio.domain.entity

/**
 * Наименование вебвью
 * @property text строковое представление
 */
enum class NameWebView(private val text: String) {
    UNKNOWN("unknown"),
    ADD_BANK_CARD("add_bank_card"),
    PAYMENT_PARKING("payment_parking");

    companion object {
        fun fromString(text: String): NameWebView {
            // Matching is exact and case-sensitive, so any other text, such as "Add_Bank_Card",
            // falls back to UNKNOWN.
            return when (text) {
                "add_bank_card" -> ADD_BANK_CARD
                "payment_parking" -> PAYMENT_PARKING
                else -> UNKNOWN
            }
        }
    }

    override fun toString(): String = text
}
