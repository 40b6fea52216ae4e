/*
 * Payment timing options, each carrying a fixed display label.
 */
package ru.galnelio.domain.entity.paymenttype

enum class PaymentType(val text: String) {
    INSTANT    ("Начало сейчас"),
    POSTPONED  ("Постоплата");
}
