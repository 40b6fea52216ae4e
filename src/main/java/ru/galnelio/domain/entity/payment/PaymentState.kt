/*
 * Holds the same two constants as EnoughMoneyState, but as a separate type that cannot be used in
 * its place.
 */
package ru.galnelio.domain.entity.payment

enum class PaymentState {
    ENOUGH_MONEY,
    NOT_ENOUGH_MONEY
}
